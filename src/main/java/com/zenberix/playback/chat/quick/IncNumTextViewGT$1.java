/*
 * Counts a text view up by one on each tick of a timed stream until its start number equals its
 * end number, then disposes the subscription. Each step replays the view's scale animation for 200
 * ms and shows the new value. The consumer reads and changes the view's startNumber, endNumber and
 * disposable fields directly.
 */
package com.zenberix.playback.chat.quick;

import io.reactivex.functions.Consumer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IncNumTextViewGT$1 implements Consumer<Long> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public IncNumTextViewGT incNumTextView;

    @Override
    public void accept(Long aLong) throws Exception {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, aLong) == null) {
            // Equality is the only stop test. For example, start 3 and end 5 shows 4, then 5, and
            // the third tick disposes.
            if (this.incNumTextView.startNumber == this.incNumTextView.endNumber) {
                this.incNumTextView.disposable.dispose();
                // The reference is cleared after disposing, so the view no longer holds the
                // finished subscription.
                this.incNumTextView.disposable = null;
                return;
            }
            // The pulse is started before the number changes, so every increment is shown with one
            // scale animation.
            this.incNumTextView.mScaleXYAnim.setDuration(200);
            this.incNumTextView.mScaleXYAnim.start();
            // The view's field is incremented in place, so the next tick continues from the new
            // value.
            this.incNumTextView.startNumber = this.incNumTextView.startNumber + 1;
            this.incNumTextView.setText(String.valueOf(this.incNumTextView.startNumber));
        }
    }

    public IncNumTextViewGT$1(IncNumTextViewGT textView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = textView;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.incNumTextView = textView;
    }
}
