/*
 * Hands ViewModelProvider a new VideoCourseViewModel for every request, whatever modelClass is
 * asked for.
 */
package com.valdenix.course.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VideoCourseViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VideoCourseViewModel() as T
    }
}
