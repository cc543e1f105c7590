/*
 * Posts toasts through a Handler bound to the main looper. getInstance creates the single instance
 * lazily.
 */
package com.callaria.superclass.ui.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short toasts on the main thread, from any thread.
 */
class ToastManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun showToast(context: Context, @StringRes resId: Int) {
        // The string resource is resolved on the calling thread, before the post.
        showToast(context, context.getString(resId))
    }

    fun showToast(context: Context, text: CharSequence) {
        // Uses the application context, so no activity is held until the post runs.
        handler.post { Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private val toastManager by lazy { ToastManager() }

        @JvmStatic
        fun getInstance(): ToastManager = toastManager
    }
}
