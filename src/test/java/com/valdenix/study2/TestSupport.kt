package com.valdenix.study2

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubserver.ApiStandInServer

fun startApiServer(): HttpServer = ApiStandInServer.start("stubs/api-data.json", ApiStandInServer.PORT)

/** Runs the main looper until the condition holds (network answers arrive on other threads). */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out", condition())
}
