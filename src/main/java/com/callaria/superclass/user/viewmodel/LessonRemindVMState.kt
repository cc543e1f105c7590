/*
 * The view model's state starts at FirstLoading with empty text and list; toUiState copies its
 * three fields unchanged into the UI state.
 */
package com.callaria.superclass.user.viewmodel

import com.callaria.superclass.user.api.LessonRemind
import com.valdenix.ui.data.UiStatusLite

data class LessonRemindVMState(
    val uiStatusLite: UiStatusLite = UiStatusLite.FirstLoading,
    val desc: String = "",
    val courseRemind: List<LessonRemind> = emptyList(),
) {
    fun toUiState() = LessonRemindUiState(uiStatusLite, desc, courseRemind)
}

/**
 * What the lesson reminder card shows.
 */
data class LessonRemindUiState(
    val uiStatusLite: UiStatusLite,
    val desc: String,
    val courseRemind: List<LessonRemind>,
)
