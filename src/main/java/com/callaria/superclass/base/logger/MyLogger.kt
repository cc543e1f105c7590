/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.callaria.superclass.base.logger

import android.util.Log

object MyLogger {
    private const val TAG = "MyLogger"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
