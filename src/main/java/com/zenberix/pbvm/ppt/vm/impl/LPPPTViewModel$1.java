/*
 * Passes each document list from an upstream stream to the listener of the PPT view model it was
 * built with, if one is set. Before its own body runs, an installed Titan patch may intercept
 * either accept or the constructor.
 */
package com.zenberix.pbvm.ppt.vm.impl;

import io.reactivex.functions.Consumer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

public class LPPPTViewModel$1 implements Consumer<List<LPDocListViewModel.DocModel>> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LPPPTViewModel viewModel;

    @Override
    public void accept(List<LPDocListViewModel.DocModel> docModels) {
        Interceptable interceptable = $ic;
        // A non-null result from invokeL means the patch handled the call, so the default
        // forwarding is skipped.
        if (interceptable == null || interceptable.invokeL(1048577, this, docModels) == null) {
            // With no listener attached, the list is dropped rather than kept for later.
            if (this.viewModel.mListener != null) {
                this.viewModel.mListener.setDocList(docModels);
            }
        }
    }

    public LPPPTViewModel$1(LPPPTViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = viewModel;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 of the flag means the patch supplies the constructor body, so this constructor
            // returns before storing viewModel itself.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.viewModel = viewModel;
    }
}
