/*
 * Keeps the state of a lesson-reminder screen in a private state flow and exposes it to observers
 * as uiState. Each change in SignInUser's signed-in state resets that state. A signed-in value
 * then calls fetchCourseRemind, which sets a loading status, runs the request on the IO dispatcher
 * and writes the success or failure result back into the same state.
 */
package com.callaria.superclass.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdenix.ui.data.UiStatusLite
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import com.callaria.superclass.user.api.UserCenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class LessonRemindViewModel : ViewModel() {

    private val viewModelState = MutableStateFlow(LessonRemindVMState())
    /**
     * Sharing continues for 3000 ms after the last subscriber leaves, and the initial value comes
     * from the current state, so a new collector gets a value at once.
     */
    val uiState = viewModelState.map {
        it.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(3000),
        viewModelState.value.toUiState()
    )
    /**
     * Holds only the latest request, so a new fetch or a sign-out can cancel it.
     */
    private var fetchJob: Job? = null

    init {
        observerSignedState()
    }

    private fun observerSignedState() {
        viewModelScope.launch {
            // collectLatest cancels the handling of the previous sign-in value when a new value
            // arrives.
            SignInUser.getInstance().signedInState.collectLatest { isSigned ->
                MyLogger.d("observer lessonRemindViewModel isSignedIn: $isSigned")
                if (isSigned) {
                    val status = UiStatusLite.FirstLoading
                    // Replaces the whole state, which drops reminders and desc left over from an
                    // earlier user.
                    viewModelState.value = LessonRemindVMState(status, "\u6211\u7684\u8bfe\u7a0b")
                    fetchCourseRemind(status)
                } else {
                    // A request still running for the signed-out user must not overwrite this state.
                    fetchJob?.cancel()
                    viewModelState.value = LessonRemindVMState(UiStatusLite.Unsigned, "\u6211\u7684\u8bfe\u7a0b")
                }
            }
        }
    }

    fun fetchCourseRemind(uiStatus: UiStatusLite) {
        // The loading, success and failed statuses all come from the status passed in, so the
        // caller picks which set of statuses the screen shows.
        viewModelState.update { it.copy(uiStatusLite = uiStatus.loading) }
        // Cancelling first stops an older response from arriving after a newer one and overwriting
        // it.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            when (val result = apiCall {
                withContext(Dispatchers.IO) {
                    UserCenterApi.studyService.fetchLessonRemind()
                }
            }) {
                is Success -> {
                    result.data.let { courseRemind ->
                        viewModelState.update {
                            it.copy(
                                uiStatusLite = uiStatus.success,
                                desc = courseRemind.lessonRemindDesc,
                                courseRemind = courseRemind.lessonRemindList
                            )
                        }
                    }
                }
                is Failure -> viewModelState.update {
                    // On failure the list is cleared, but desc keeps its previous value.
                    it.copy(uiStatusLite = uiStatus.failed, courseRemind = emptyList())
                }
            }
        }
    }
}
