/*
 * Robolectric tests of the call business utilities against the local API server. They cover
 * placing a call only once a user is signed in, reminder sounds during the countdown, pages opened
 * when a call ends, logging in to the call service and being logged out when kicked offline, and
 * toasts on poor network quality. SignInUser is never reset here, so a sign-in made in one test
 * carries into later ones; setUp resets only the call-service login.
 */
package com.valdenix.study2

import com.callaria.superclass.base.session.SignInUser
import com.sun.net.httpserver.HttpServer
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver
import com.tencent.qcloud.tuikit.tuicallkit.TUICallBusinessUtils
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.TrtcLoginListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sorted by name: the start-call test runs first, while nobody is signed in yet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class CallKitTest {
    /**
     * One shared instance; the tests call its callListener directly to simulate call events.
     */
    private val utils = TUICallBusinessUtils.instance
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew at each use. The tests read its playing map at key 100 to see which sound plays
     * and how it loops.
     */
    private val audio get() = TUICallEngine.createInstance(app).trtcCloudInstance.audioEffectManager
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = startApiServer()
        // Each test starts logged out of the call service, whatever an earlier test left behind.
        utils.logOutTRTC(app)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Turns the callback into a return value by waiting until the callback has set result.
     */
    private fun listenerLogin(autoLogin: Boolean): Boolean? {
        var result: Boolean? = null
        utils.listenerLogin(app, autoLogin) { result = it }
        waitFor { result != null }
        return result
    }

    /**
     * The extra pairs are spread after the fixed callee and room. mapOf keeps the last value for a
     * key, so passing roomId here would replace room-2001.
     */
    private fun call(vararg pairs: Pair<String, Any>, callback: (Boolean) -> Unit = {}) =
        utils.startCall(app, JSONObject(mapOf("toUserId" to "20001", "roomId" to "room-2001", *pairs)), callback)

    @Test
    fun callStartSignedOutAsksForSignInThenSignedInPlacesCall() {
        var result: Boolean? = null
        // Made while nobody is signed in.
        call("restCallTime" to 600) { result = it }
        // The call ended in a sign-in, but the callback stayed silent and the call service has no
        // login, so no call was placed.
        assertTrue(SignInUser.getInstance().isSignIn)
        assertNull(result)
        assertFalse(TUILogin.isUserLogined())

        var begun: Pair<String, TUICallDefine.MediaType?>? = null
        // Records the room and media type of the call that begins.
        TUICallEngine.createInstance(app).addObserver(object : TUICallObserver() {
            override fun onCallBegin(roomId: TUICommonDefine.RoomId?, callMediaType: TUICallDefine.MediaType?, callRole: TUICallDefine.Role?) {
                begun = roomId!!.strRoomId to callMediaType
            }
        })
        // Now signed in, the same call goes through, and callType 2 arrives as a video call.
        call("callType" to 2, "restCallTime" to 600) { result = it }
        waitFor { begun != null }
        assertEquals("room-2001" to TUICallDefine.MediaType.Video, begun)
        // The call-service login uses the signed-in user's id.
        assertEquals("10001", TUILogin.getUserId())
        // The callback reports true only after this cancel.
        utils.callListener.onCallCancelled("10001")
        assertEquals(true, result)
    }

    @Test
    fun countdownPlaysEndThenLoopsExceedReminderAndStopsOnCancel() {
        // Signs in directly, so the call starts without the sign-in step.
        SignInUser.getInstance().signIn("10001", "", "13812345678", "")
        // A rest time of 2 with both reminder times at 1.
        call("restCallTime" to 2, "endRemindTime" to 1, "exceedRemindTime" to 1,
            "endRemindVoiceUrl" to "end.mp3", "exceedRemindVoiceUrl" to "exceed.mp3")
        waitFor { audio.playing[100]?.path == "end.mp3" }
        // The end reminder is set to loopCount 0; the exceed reminder that follows it is set to
        // -1.
        assertEquals(0, audio.playing[100]!!.loopCount)
        waitFor { audio.playing[100]?.path == "exceed.mp3" }
        assertEquals(-1, audio.playing[100]!!.loopCount)
        utils.callListener.onCallCancelled("10001")
        // Cancelling the call stops every sound.
        assertTrue(audio.playing.isEmpty())
    }

    @Test
    fun endOfCallOpensRecordPageForCalledSideAndEvaluationForCaller() {
        // Creates, starts and resumes MainActivity, so an activity is in the foreground when the
        // call ends.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Records the activities started through the application.
        val started = shadowOf(app)
        val room = TUICommonDefine.RoomId().apply { strRoomId = "room-2001" }
        // On the called side, the end of the call opens the record page for rec-2001 with
        // showNavigationBar=0.
        utils.callListener.onCallEnd(room, TUICallDefine.MediaType.Audio, TUICallDefine.Role.Called, 60)
        // Waits until an activity start has been recorded.
        waitFor { started.peekNextStartedActivity() != null }
        assertEquals("https://h5.example/listen/record?recordId=rec-2001&showNavigationBar=0",
            started.nextStartedActivity.dataString)

        // On the caller side, the end of the call opens the evaluation scheme, with the same query
        // names that CommonRouter.showEvaluationDialog uses.
        utils.callListener.onCallEnd(room, TUICallDefine.MediaType.Audio, TUICallDefine.Role.Caller, 60)
        waitFor { started.peekNextStartedActivity() != null }
        val evaluation = started.nextStartedActivity.data!!
        assertEquals("evaluation_dialog", evaluation.getQueryParameter("action_type"))
        assertEquals("rec-2001", evaluation.getQueryParameter("recordId"))
    }

    @Test
    fun kickedOfflineLogsOut() {
        SignInUser.getInstance().signIn("10001", "", "13812345678", "")
        // Logs in without auto login, so there is a session to be kicked.
        assertEquals(true, listenerLogin(false))
        // A kick-offline event on a listener built on the shared utils ends the call-service
        // login.
        TrtcLoginListener(utils).onKickedOffline()
        assertFalse(TUILogin.isUserLogined())
    }

    @Test
    fun listenerLoginUsesMaterialAndAutoLoginNeedsListenerRole() {
        SignInUser.getInstance().signIn("10001", "", "13812345678", "")
        // User 10001 logs in with autoLogin and gets a fixed nickname rather than the masked
        // mobile.
        assertEquals(true, listenerLogin(true))
        assertEquals("10001", TUILogin.getUserId())
        assertEquals("倾听师小安", TUICallKit.createInstance(app).nickname)

        utils.logOutTRTC(app)
        SignInUser.getInstance().signIn("10002", "", "13812345678", "")
        // For user 10002, autoLogin reports false and leaves the call service logged out; without
        // autoLogin the login succeeds.
        assertEquals(false, listenerLogin(true))
        assertFalse(TUILogin.isUserLogined())
        assertEquals(true, listenerLogin(false))
        // The nickname falls back to the mobile with its middle four digits masked: 13812345678
        // keeps 138 and 5678.
        assertEquals("138****5678", TUICallKit.createInstance(app).nickname)
    }

    @Test
    fun networkQualityToastsOnlyWorseThanBadAndNamesTheSide() {
        SignInUser.getInstance().signIn("10001", "", "13812345678", "")
        listenerLogin(false)
        // Sends one quality report, then idles the main looper so that any toast posted to it is
        // shown before the check.
        fun report(userId: String, quality: TUICommonDefine.NetworkQuality) {
            utils.callListener.onUserNetworkQualityChanged(listOf(TUICommonDefine.NetworkQualityInfo().apply {
                this.userId = userId
                this.quality = quality
            }))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Bad shows no toast. Vbad on the signed-in user's id and Down on the callee's id each
        // show their own toast text.
        report("10001", TUICommonDefine.NetworkQuality.Bad)
        assertNull(ShadowToast.getTextOfLatestToast())
        report("10001", TUICommonDefine.NetworkQuality.Vbad)
        assertEquals("当前通话您的网络不佳", ShadowToast.getTextOfLatestToast())
        report("20001", TUICommonDefine.NetworkQuality.Down)
        assertEquals("当前通话对方网络不佳", ShadowToast.getTextOfLatestToast())
    }
}
