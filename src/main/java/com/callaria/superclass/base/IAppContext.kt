package com.callaria.superclass.base

import android.app.Application
import com.callaria.superclass.base.runtime.Env

/**
 * The application context for code that has no context of its own.
 */
object IAppContext {
    @JvmStatic
    fun getApplication(): Application = Env.getApplication()
}
