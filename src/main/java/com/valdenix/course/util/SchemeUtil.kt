/*
 * Opens a URL through SchemeRouter from the context the caller gives.
 */
package com.valdenix.course.util

import android.content.Context
import com.callaria.superclass.router.SchemeRouter

object SchemeUtil {
    @JvmStatic
    fun jump(context: Context, url: String) {
        SchemeRouter.open(context, url)
    }
}
