/*
 * Robolectric tests of the course code against the local API server. They cover loading course
 * detail into view-model states, fetching the SKU button through the popup's api, the debounced
 * finish click, and a study book report that checks the userId header. load builds a fresh view
 * model for each call and returns the first state after Loading.
 */
package com.valdenix.study2

import android.view.View
import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.network.retrofit.APIFactory
import com.sun.net.httpserver.HttpServer
import com.valdenix.course.data.VideoFeedsUiState
import com.valdenix.course.ui.view.video.CourseSpecificationPopupView
import com.valdenix.course.ui.view.video.DebouncedClickListener
import com.valdenix.course.ui.view.video.SkuButtonDetailRequest
import com.valdenix.course.viewmodel.VideoCourseViewModel
import com.valdenix.course.viewmodel.VideoCourseViewModelFactory
import com.valdenix.study2.api.StudyBookServices
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = startApiServer()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Waits until the state leaves Loading, so the result is Success, DataError or NetError.
     */
    private fun load(courseId: String, successAction: (com.valdenix.coursedata.api.model.Course) -> Unit = {}): VideoFeedsUiState {
        val viewModel = VideoCourseViewModelFactory().create(VideoCourseViewModel::class.java)
        viewModel.fetchMaterialDetail(courseId, "", 0, 0, "", successAction)
        waitFor { viewModel.getUiStateFlow().value != VideoFeedsUiState.Loading }
        return viewModel.getUiStateFlow().value
    }

    @Test
    fun courseWithVideosLoadsAfterSuccessActionAndTipsOffWifi() {
        var stateInAction: VideoFeedsUiState? = null
        val viewModel = VideoCourseViewModelFactory().create(VideoCourseViewModel::class.java)
        // The success action records the state at the moment it runs.
        viewModel.fetchMaterialDetail("c-101", "", 0, 0, "") { stateInAction = viewModel.getUiStateFlow().value }
        waitFor { viewModel.getUiStateFlow().value is VideoFeedsUiState.Success }
        // The action ran while the state was still Loading, so Success is published after it.
        assertEquals(VideoFeedsUiState.Loading, stateInAction)
        // Course c-101 comes back with two videos.
        assertEquals(2, (viewModel.getUiStateFlow().value as VideoFeedsUiState.Success).course.videoList.size)
        // Loading also showed the non-Wi-Fi tip as a toast.
        assertEquals(app.getString(resource.R.string.non_wifi_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyOrFailedCourseIsDataErrorAndUnreachableServerIsNetError() {
        var called = false
        // Courses c-102 and c-999 both end in DataError, and c-102's success action never runs, as
        // the last checks confirm.
        assertEquals(VideoFeedsUiState.DataError, load("c-102") { called = true })
        assertEquals(VideoFeedsUiState.DataError, load("c-999"))
        // With the server stopped, the request cannot connect, and that ends in NetError.
        server.stop(0)
        assertEquals(VideoFeedsUiState.NetError, load("c-101"))
        assertFalse(called)
        // None of the three failures shows a toast.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun skuButtonDetailComesFromTheServerThroughThePopupApi() {
        // The request goes through the popup's videoCourseApi, which defaults to
        // VideoCourseApiProvider.
        val detail = runBlocking { SkuButtonDetailRequest(CourseSpecificationPopupView(app), "c-101").requestSkuButtonDetail() }
        assertEquals("立即报名", detail.data!!.buttonText)
    }

    @Test
    fun debouncedClickFinishesOnceForQuickClicks() {
        val popup = CourseSpecificationPopupView(app)
        var finished = 0
        popup.finishCallback = { finished++ }
        val button = View(app).apply { setOnClickListener(DebouncedClickListener(600, popup)) }
        // The clicks start 1 s after the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.performClick()
        // At 1600 ms, the second click comes exactly 600 ms after the first and is dropped, so the
        // gap must exceed the interval.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        button.performClick()
        assertEquals(1, finished)
        // At 1601 ms, the third click comes 601 ms after the accepted one and finishes again. The
        // gap counts from the last accepted click, not from the dropped one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        button.performClick()
        assertEquals(2, finished)
    }

    @Test
    fun studyBookReportReachesTheServer() {
        // APIFactory's interceptor sends this id as the userId header.
        SignInUser.getInstance().signIn("10001", "", "", "")
        val result = runBlocking {
            APIFactory.getMoshiApiService(StudyBookServices::class.java)
                .reportClue(RequestBody.create(MediaType.parse("application/json"), """{"book":"b-1"}"""))
        }
        assertEquals(0, result!!.code)
        // The server echoes the header and the body length. {"book":"b-1"} is 14 bytes, and Moshi
        // reads an untyped JSON number as the Double 14.0.
        assertEquals(mapOf("userId" to "10001", "bytes" to 14.0), result.data)
    }
}
