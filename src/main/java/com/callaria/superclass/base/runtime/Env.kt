/*
 * Keeps the application and a weak reference to the activity last resumed, both fed by the
 * lifecycle callbacks registered in init. init must run first: until then getApplication throws,
 * because the field is lateinit. getCurrentActivity throws if no activity has resumed yet, or if
 * the tracked one was destroyed or collected.
 */
package com.callaria.superclass.base.runtime

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Holds the application and follows the activity that was resumed last.
 */
object Env {
    private lateinit var application: Application
    /**
     * Weak, so tracking does not keep a finished activity in memory.
     */
    private var currentActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The reference is cleared only when the destroyed activity is the tracked one, so
                // destroying an older activity leaves it in place.
                if (currentActivity?.get() === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getCurrentActivity(): Activity =
        currentActivity?.get() ?: throw IllegalStateException("No activity is running")
}
