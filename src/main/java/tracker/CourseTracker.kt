package tracker

import android.os.SystemClock
import com.callaria.superclass.base.statistical.Tracker

/**
 * Tracks how long the course page's request takes and how it ends.
 */
object CourseTracker {
    private var startTime = 0L

    @JvmStatic
    fun startRequest() {
        startTime = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun endRequest(result: String) {
        Tracker.d("course request $result in ${SystemClock.elapsedRealtime() - startTime} ms").track("course_request")
    }
}
