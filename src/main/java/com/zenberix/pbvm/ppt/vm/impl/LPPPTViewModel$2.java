/*
 * Handles each page index emitted for the PPT view model. It tells the listener to show that page
 * and, for viewers other than teachers and assistants, sets the listener's page limit to that
 * index. It then stores nonzero indices in PPTIndex. As with the other consumers here, a Titan
 * patch may take over accept or the constructor first.
 */
package com.zenberix.pbvm.ppt.vm.impl;

import io.reactivex.functions.Consumer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.zenberix.pbvm.LPConstants;

public class LPPPTViewModel$2 implements Consumer<Integer> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LPPPTViewModel viewModel;

    @Override
    public void accept(Integer num) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, num) == null) {
            if (this.viewModel.mListener != null) {
                this.viewModel.mListener.updatePage(num, false);
                // The limit is set when there is no current user or the user is neither Teacher
                // nor Assistant. For example, a student receiving 5 gets updatePage(5, false) and
                // setMaxPage(5), while a teacher gets only updatePage.
                if (this.viewModel.getPBSDKContext().getCurrentUser() == null || (this.viewModel.getPBSDKContext().getCurrentUser().type != LPConstants.LPUserType.Teacher && this.viewModel.getPBSDKContext().getCurrentUser().type != LPConstants.LPUserType.Assistant)) {
                    this.viewModel.mListener.setMaxPage(num);
                }
            }
            // This step runs even with no listener set, and an index of 0 leaves PPTIndex at its
            // previous value.
            if (num.intValue() != 0) {
                this.viewModel.PPTIndex = num;
            }
        }
    }

    public LPPPTViewModel$2(LPPPTViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = viewModel;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When bit 1 is set, the patch body runs on this instance instead of the plain field
            // assignment below.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.viewModel = viewModel;
    }
}
