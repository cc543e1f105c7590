package com.callaria.superclass.base.statistical

import android.util.Log

/**
 * Statistics events: Tracker.d(message).track(eventId) writes the event to the log.
 */
object Tracker {
    @JvmStatic
    fun d(msg: String): Event = Event(msg)

    class Event(private val msg: String) {
        fun track(id: String) {
            Log.d("Tracker", "[$id] $msg")
        }
    }
}
