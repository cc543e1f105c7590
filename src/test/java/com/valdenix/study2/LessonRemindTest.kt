/*
 * Checks that the lesson-reminder view model follows sign-in against the local API server. It
 * starts at Unsigned, reaches FirstSuccess with one lesson after user 10001 signs in, then ends at
 * RefreshFailed with an empty list after user 10003 signs in and a refetch.
 */
package com.valdenix.study2

import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.user.viewmodel.LessonRemindUiState
import com.callaria.superclass.user.viewmodel.LessonRemindViewModel
import com.valdenix.ui.data.UiStatusLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LessonRemindTest {
    @Test
    fun followsSignInAndShowsServerRemindersOrFailure() {
        val server = startApiServer()
        val viewModel = LessonRemindViewModel()
        var shown: LessonRemindUiState? = null
        val scope = CoroutineScope(Dispatchers.Main)
        // The collector runs on the Robolectric main looper, so shown changes only while waitFor
        // idles that looper.
        scope.launch { viewModel.uiState.collect { shown = it } }
        waitFor { shown?.uiStatusLite == UiStatusLite.Unsigned }

        SignInUser.getInstance().signIn("10001", "", "", "")
        waitFor { shown?.uiStatusLite == UiStatusLite.FirstSuccess }
        assertEquals("今天有1节课", shown!!.desc)
        assertEquals("相对位置关系", shown!!.courseRemind.single().lessonName)

        SignInUser.getInstance().signIn("10003", "", "", "")
        viewModel.fetchCourseRemind(UiStatusLite.FirstSuccess)
        waitFor { shown?.uiStatusLite == UiStatusLite.RefreshFailed }
        assertEquals(emptyList<Any>(), shown!!.courseRemind)
        scope.cancel()
        server.stop(0)
    }
}
