/*
 * Provides VideoCourseApi on demand; each invoke() asks APIFactory for a service of that
 * interface.
 */
package com.valdenix.course.ui.view.video

import com.valdenix.course.api.VideoCourseApi
import com.callaria.superclass.network.retrofit.APIFactory

object VideoCourseApiProvider : () -> VideoCourseApi {
    override fun invoke(): VideoCourseApi {
        return APIFactory.getMoshiApiService(VideoCourseApi::class.java)
    }
}
