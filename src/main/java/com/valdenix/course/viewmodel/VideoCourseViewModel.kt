/*
 * Loads one video course through a lazily built Retrofit service and publishes the result as a
 * StateFlow of VideoFeedsUiState, which starts as Loading. fetchMaterialDetail starts the
 * CourseTracker request, then calls the API inside viewModelScope. It ends the tracker with
 * "list_empty", "success" or "fail" before it changes state. A non-empty video list runs the
 * caller's successAction, and then onLoadSuccess sets Success. ApiException failures become
 * DataError, and every other failure becomes NetError.
 */
package com.valdenix.course.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracker.CourseTracker
import com.valdenix.course.api.VideoCourseApi
import com.valdenix.course.api.param.VideoCourseRequestParam
import com.valdenix.course.data.VideoFeedsUiState
import com.valdenix.course.statistic.CourseStatistic
import com.valdenix.coursedata.api.model.Course
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.utils.NetworkUtils
import com.callaria.superclass.network.retrofit.APIFactory
import com.callaria.superclass.network.retrofit.exception.ApiException
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import com.callaria.superclass.ui.toast.ToastManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.R

class VideoCourseViewModel : ViewModel() {
    /**
     * Built on first use inside fetchMaterialDetail, so creating the service waits until a request
     * actually starts.
     */
    private val videoCourseApi by lazy { APIFactory.getMoshiApiService(VideoCourseApi::class.java) }

    private val uiState: MutableStateFlow<VideoFeedsUiState> =
        MutableStateFlow(VideoFeedsUiState.Loading)

    /**
     * A read-only view handed out by getUiStateFlow; only this class writes uiState.
     */
    private val uiStateFlow: StateFlow<VideoFeedsUiState> = uiState.asStateFlow()

    fun getUiStateFlow(): StateFlow<VideoFeedsUiState> {
        return uiStateFlow
    }

    /**
     * 获取data
     */
    fun fetchMaterialDetail(
        courseId: String,
        clazzId: String,
        productType: Int,
        pageType: Int,
        h5FirstSubjectId: String,
        successAction: (Course) -> Unit
    ) {
        // 开始请求的时候就开启
        CourseTracker.startRequest()
        // viewModelScope is cancelled when the ViewModel is cleared, so a response that arrives
        // after that does not update state.
        viewModelScope.launch {
            when (val apiResult = apiCall(false) {
                videoCourseApi.getVideoCourse(
                    VideoCourseRequestParam(courseId, clazzId, productType, pageType, h5FirstSubjectId)
                )
            }) {
                is Success -> {
                    // A successful response with zero videos is treated as DataError, and
                    // successAction is not called.
                    if (apiResult.data.videoList.isEmpty()) {
                        // 结束请求
                        CourseTracker.endRequest("list_empty")
                        uiState.update { VideoFeedsUiState.DataError }
                    } else {
                        // 页面加载成功
                        CourseTracker.endRequest("success")
                        // The caller's callback runs before the state switches to Success, so
                        // collectors see Success only after it returns.
                        successAction(apiResult.data)
                        onLoadSuccess(apiResult.data)
                    }
                }

                is Failure -> {
                    // Only an ApiException maps to DataError; any other exception type falls
                    // through to NetError.
                    when (apiResult.exception) {
                        is ApiException -> {
                            CourseTracker.endRequest("fail")
                            uiState.update { VideoFeedsUiState.DataError }
                        }
                        else -> {
                            // 结束请求
                            CourseTracker.endRequest("fail")
                            uiState.update { VideoFeedsUiState.NetError }
                        }
                    }
                }
            }
        }
    }

    private fun onLoadSuccess(course: Course) {
        CourseStatistic.log("onLoadSuccess")
        uiState.update { VideoFeedsUiState.Success(course) }
        // The toast is shown after the Success state is set, and only when Wi-Fi is reported as
        // not connected.
        if (NetworkUtils.isWifiConnected(IAppContext.getApplication()) == false) {
            ToastManager.getInstance().showToast(IAppContext.getApplication(), R.string.non_wifi_tip)
        }
    }
}
