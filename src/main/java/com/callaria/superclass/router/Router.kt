/*
 * Forwards a URL to SchemeRouter unchanged.
 */
package com.callaria.superclass.router

import android.content.Context

object Router {
    @JvmStatic
    fun open(context: Context, url: String) {
        SchemeRouter.open(context, url)
    }
}
