package com.callaria.superclass.ui.support.rxlifecycle.observer

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/**
 * Requests run on the io scheduler and answer on the main thread; with a lifecycle owner as context
 * they stop when it is destroyed.
 */
object ContextLifecycleTransformer {
    @JvmStatic
    fun <T> bind(context: Context): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        val main = upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
        val lifecycle = (context as? LifecycleOwner)?.lifecycle ?: return@ObservableTransformer main
        main.takeUntil(Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            }
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        })
    }
}
