/*
 * After a timer tick, slides the captured view out through AnimHelper.bottomExit, then disposes
 * and clears AnimHelper's static disposable. The context and view are fixed at construction.
 * Because the subscription lives in one static field, AnimHelper keeps only one such reference at
 * a time.
 */
package com.zenberix.playback.util;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AnimHelper$1 implements Consumer<Long> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context context;
    public View view;

    @Override
    public void accept(Long aLong) throws Exception {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, aLong) == null) {
            AnimHelper.bottomExit(this.context, this.view);
            // The exit animation starts before the subscription is disposed. Nulling the static
            // field afterwards leaves AnimHelper holding no reference to the finished timer.
            AnimHelper.disposable.dispose();
            AnimHelper.disposable = null;
        }
    }

    public AnimHelper$1(Context context, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = context;
            args[1] = view;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When bit 1 is set, the patch's body runs instead, and context and view are not
            // assigned here.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.context = context;
        this.view = view;
    }
}
