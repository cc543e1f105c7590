/*
 * Turns a single-shape message into the room model type by returning the same object, so
 * single-shape events can join a stream typed on LPResRoomModel. The shape view model is stored at
 * construction, and a Titan patch may take over apply or the constructor.
 */
package com.zenberix.pbvm.ppt.vm.impl;

import io.reactivex.functions.Function;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.zenberix.pbvm.models.LPResRoomModel;
import com.zenberix.pbvm.models.LPResRoomShapeSingleModel;

public class LPShapeViewModel$3 implements Function<LPResRoomShapeSingleModel, LPResRoomModel> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LPShapeViewModel shapeViewModel;

    /**
     * The input is returned as its supertype with no conversion, so callers receive the very
     * object they passed in, and null stays null.
     */
    @Override
    public LPResRoomModel apply(LPResRoomShapeSingleModel singleModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, singleModel);
            // Only a non-null patch result overrides the return; a null result falls through to
            // the pass-through.
            if (result != null) {
                return (LPResRoomModel) result.objValue;
            }
        }
        return singleModel;
    }

    public LPShapeViewModel$3(LPShapeViewModel shapeViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = shapeViewModel;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 signals that the patch owns construction, so the shapeViewModel assignment
            // below is skipped.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.shapeViewModel = shapeViewModel;
    }
}
