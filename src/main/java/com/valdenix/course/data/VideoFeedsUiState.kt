/*
 * States of the course video screen: loading, a loaded course, or a data or network failure.
 */
package com.valdenix.course.data

import com.valdenix.coursedata.api.model.Course

sealed class VideoFeedsUiState {
    object Loading : VideoFeedsUiState()

    data class Success(val course: Course) : VideoFeedsUiState()

    object DataError : VideoFeedsUiState()

    object NetError : VideoFeedsUiState()
}
