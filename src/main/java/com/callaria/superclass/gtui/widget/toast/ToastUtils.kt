/*
 * Shows a toast on the application context, so callers need no context of their own.
 */
package com.callaria.superclass.gtui.widget.toast

import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.ui.toast.ToastManager

object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence) {
        ToastManager.getInstance().showToast(IAppContext.getApplication(), text)
    }
}
