/*
 * Turns a shape-deletion message into the room model type by returning the same object, so
 * deletion events can flow through a stream typed on LPResRoomModel. The shape view model is
 * captured at construction, and an installed Titan patch may replace either body.
 */
package com.zenberix.pbvm.ppt.vm.impl;

import io.reactivex.functions.Function;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.zenberix.pbvm.models.LPResRoomModel;
import com.zenberix.pbvm.models.LPResRoomShapeDelModel;

public class LPShapeViewModel$1 implements Function<LPResRoomShapeDelModel, LPResRoomModel> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LPShapeViewModel shapeViewModel;

    /**
     * The result is the identical instance, only viewed as its supertype, so no copy is made, and
     * a null input gives null.
     */
    @Override
    public LPResRoomModel apply(LPResRoomShapeDelModel delModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, delModel);
            // A non-null InterceptResult carries the patch's return value in objValue, which then
            // replaces the default pass-through.
            if (result != null) {
                return (LPResRoomModel) result.objValue;
            }
        }
        return delModel;
    }

    public LPShapeViewModel$1(LPShapeViewModel shapeViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = shapeViewModel;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // If bit 1 is clear, construction falls through to the plain field assignment as if no
            // patch were installed.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.shapeViewModel = shapeViewModel;
    }
}
