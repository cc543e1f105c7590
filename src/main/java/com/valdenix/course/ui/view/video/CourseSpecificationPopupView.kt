package com.valdenix.course.ui.view.video

import android.content.Context
import android.widget.FrameLayout
import com.valdenix.course.api.VideoCourseApi

/**
 * The course specification popup: its api and the callback run when it finishes.
 */
class CourseSpecificationPopupView(context: Context) : FrameLayout(context) {
    var finishCallback: (() -> Unit)? = null
    var videoCourseApi: VideoCourseApi = VideoCourseApiProvider()
}
