/*
 * Course detail with its videos; every field has a default, so a missing JSON key still parses.
 */
package com.valdenix.coursedata.api.model

data class Course(
    val courseId: String = "",
    val title: String = "",
    val videoList: List<Video> = emptyList(),
) {
    data class Video(
        val videoId: String = "",
        val title: String = "",
        val url: String = "",
    )
}
