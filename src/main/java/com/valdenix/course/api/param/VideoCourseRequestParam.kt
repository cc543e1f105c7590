/*
 * The JSON body of the course detail request.
 */
package com.valdenix.course.api.param

data class VideoCourseRequestParam(
    val courseId: String,
    val clazzId: String,
    val productType: Int,
    val pageType: Int,
    val h5FirstSubjectId: String,
)
