/*
 * Wraps TRTC login, outgoing calls and a per-call countdown with voice reminders behind one shared
 * singleton. Every login path first fetches login material through TRTCDataUtil and stores it in
 * loginMaterial. It then either reuses an existing TUILogin session and attaches callListener to
 * the call engine, or logs in with the material's userSig. startCall sets the remaining time and
 * finish callback, logs in, copies reminder settings from its JSON into loginMaterial and places
 * the call. startCountdownTimer drives updateCountdown once a second, and stopCountdownTimer
 * resets that state and reports through finishCallback.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.callaria.superclass.accountapi.IAccountService
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.session.SignInUser
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver
import com.tencent.qcloud.tuikit.tuicallkit.api.TRTCDataUtil
import com.tencent.qcloud.tuikit.tuicallkit.data.OfflinePushInfoConfig
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCCallStatus
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCLoginMaterial

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.Timer

import kotlin.math.abs

/**
 * 通话-腾讯云、倾听者工具类
 */
class TUICallBusinessUtils {
    private var sdkAppId = 0
    /**
     * The same id is given to startPlayMusic and stopPlayMusic, so stopping targets exactly the
     * reminder track that was started.
     */
    private var audioId = 0
    internal var trtcDefaultAvatar = ""
    internal var callListener: TUICallObserver
    private var loginListener: TUILoginListener
    internal var loginMaterial: TRTCLoginMaterial? = null

    private var finishCallback: ((Boolean) -> Unit)? = null
    private var timer: Timer? = null
    /**
     * Seconds left in the call. It starts at Int.MAX_VALUE so no reminder point can be reached
     * until startCall sets a real value, and it may go negative once the call overruns.
     */
    private var restCallTime = Int.MAX_VALUE
    /**
     * Chooses the loop count in startPlayAudio: true loops the reminder without end, false plays
     * it once.
     */
    private var isRepeat = false
    internal var retryCount = 1

    interface TRTCCallback {
        fun onSuccess()
        fun onFail(msg: String)
    }

    companion object {
        /**
         * A single shared instance, so the timer, remaining time and login material are common to
         * every caller.
         */
        val instance: TUICallBusinessUtils = TUICallBusinessUtils()
    }

    init {
        // TRTC SDKAppID
        sdkAppId = 0
        audioId = 100
        trtcDefaultAvatar = "https://cdn.example/default_avatar.png"
        restCallTime = Int.MAX_VALUE
        retryCount = 1

        // Both listeners take this instance so they can reach its shared state.
        loginListener = TrtcLoginListener(this)
        callListener = CallListener(this)
    }

    private fun getLoginMaterial(context: Context, retry: Boolean? = false, errorInfo: String? = "", callback: (TRTCLoginMaterial?) -> Unit) {
        // Adapts the Kotlin lambda into the listener object that TRTCDataUtil expects. retry and
        // errorInfo are passed through unchanged.
        TRTCDataUtil(context).getTRTCLoginMaterial(retry, errorInfo, LoginMaterialListener(callback))
    }

    /**
     * TRTC进行登录
     */
    private fun login(context: Context, callback: TRTCCallback) {
        // 添加监听
        TUILogin.addLoginListener(loginListener)
        // 登录
        TUILogin.login(context, sdkAppId, (SignInUser.getInstance().userId), loginMaterial?.material?.userSig, TUILoginCallback(callback, this, context))
    }

    /**
     * 检测通话状态
     */
    internal fun getCallStatus(roomId: String, callback: (TRTCCallStatus?) -> Unit) {
        // Runs on GlobalScope, so polling is not tied to any screen's lifetime.
        GlobalScope.launch {
            // 向服务端轮询通话状态
            delayedGetCallStatus(this@TUICallBusinessUtils, roomId, callback)
        }
    }

    /**
     * 显示录音
     */
    internal fun showListenRecordPage(fillBackUrl: String) {
        GlobalScope.launch {
            this.showListenRecordPage(fillBackUrl)
        }
    }

    /**
     * 屏蔽手机号
     */
    internal fun String?.maskPhoneNumber(): String {
        var phoneStr = this
        // Only an 11-character string is masked; null or any other length gets the fixed hotline
        // label instead. For example, "13812345678" keeps indices 0-2 and 7 onward and becomes
        // "138****5678".
        if (this?.length == 11) {
            val pre = phoneStr?.substring(0, 3)
            val back = phoneStr?.substring(7)
            phoneStr = "${pre}****$back"
        } else {
            phoneStr = "安心热线"
        }
        return phoneStr
    }

    /**
     * 启动时长倒计时
     */
    internal fun startCountdownTimer() {
        timer = Timer()
        // The first tick runs with no delay, then one tick follows every 1000 ms.
        timer?.schedule(CountdownTimerTask(this), 0, 1000)
    }

    /**
     * 更新时长倒计时
     */
    internal fun updateCountdown() {
        // Each tick removes one second. For example, with restCallTime 300 and endRemindTime 60,
        // the single reminder plays on the 240th tick.
        TUICallStatisticUtils.commonLog("服务时长剩余倒计时，restCallTime：$restCallTime")
        // 时间倒数
        restCallTime--
        if (loginMaterial != null && restCallTime == loginMaterial?.endRemindTime) {
            isRepeat = false
            val audioUrl = loginMaterial?.endRemindVoiceUrl
            startPlayAudio(audioUrl)
            TUICallStatisticUtils.commonLog("单次播放提示语音，audioUrl：$audioUrl")
        } else if (restCallTime <= 0 && loginMaterial != null && abs(restCallTime) == loginMaterial?.exceedRemindTime) {
            isRepeat = true
            val audioUrl = loginMaterial?.exceedRemindVoiceUrl
            startPlayAudio(audioUrl)
            TUICallStatisticUtils.commonLog("重复播放提示语音，audioUrl：$audioUrl")
        }
    }

    /**
     * 播放音频
     */
    private fun startPlayAudio(audioUrl: String?) {
        val musicParam = TXAudioEffectManager.AudioMusicParam(audioId, audioUrl)
        musicParam.isShortFile = true
        // Here -1 loops the music without end and 0 plays it once.
        musicParam.loopCount = if (isRepeat) -1 else 0
        // The reminder is published into the call, so the other party hears it too.
        musicParam.publish = true
        TUICallEngine.createInstance(IAppContext.getApplication()).trtcCloudInstance.audioEffectManager.startPlayMusic(musicParam)
    }

    /**
     * 结束定时器
     */
    internal fun stopCountdownTimer() {
        // 结束定时器
        timer?.cancel()
        timer = null
        // 恢复默认值
        restCallTime = Int.MAX_VALUE
        isRepeat = false
        stopPlayAudio()
        // Reports completion to the callback stored by startCall. That same callback is also
        // handed to StartCallCallback.
        finishCallback?.invoke(true)
    }

    /**
     * 停止播放音频
     */
    private fun stopPlayAudio() {
        TUICallEngine.createInstance(IAppContext.getApplication()).trtcCloudInstance.audioEffectManager.stopPlayMusic(audioId)
        TUICallStatisticUtils.commonLog("结束播放提示语音")
    }

    /**
     * 用户登录
     * @param callback: 是否登录成功
     */
    private fun userLogin(context: Context, callback: (Boolean) -> Unit) {
        // When the app itself is not signed in, the login page opens and the callback is never
        // invoked.
        if (!SignInUser.getInstance().isSignIn) {
            TUICallStatisticUtils.commonLog("App未登录，无法登录TRTC，弹出登录页")
            val accountService = ARouter.getInstance().build("/account/service").navigation(context) as? IAccountService
            accountService?.startLogin(context)
            return
        }
        getLoginMaterial(context) { loginMaterials ->
            loginMaterials?.run {
                loginMaterial = this
                // An existing TRTC session is reused. The observer is attached only on this
                // branch, not after a fresh login.
                if (TUILogin.isUserLogined()) {
                    callback.invoke(true)
                    TUICallEngine.createInstance(context).addObserver(callListener)
                    TUICallStatisticUtils.commonLog("TRTC为登录状态,无需重复登录")
                } else {
                    login(context, UserLoginCallback(callback))
                }
            } ?: also {
                callback.invoke(false)
                TUICallStatisticUtils.commonLog("H5调用端能力发起通话-登录TRTC-登录物料为空无法登录TRTC")
            }
        }
    }

    /**
     * 倾听者登录
     */
    fun listenerLogin(context: Context, autoLogin: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        // When the material comes back null, no branch runs and callback is never invoked.
        getLoginMaterial(context) { loginMaterials ->
            loginMaterials?.run {
                loginMaterial = this
                if (TUILogin.isUserLogined()) {
                    callback?.invoke(true)
                    TUICallEngine.createInstance(context).addObserver(callListener)
                    TUICallStatisticUtils.commonLog("TRTC为登录状态,无需重复登录")
                } else if (autoLogin) {
                    // Auto-login proceeds only when the material marks the user as a listener with
                    // auto-login enabled.
                    if (this.listener && this.autoLogin) {
                        login(context, LoginCallback(callback))
                    } else {
                        callback?.invoke(false)
                        TUICallStatisticUtils.commonLog("当前非倾听师角色/倾听师未上线")
                    }
                } else {
                    login(context, LoginTrtcCallback(callback))
                }
            }
        }
    }

    /**
     * TRTC登出
     */
    fun logOutTRTC(context: Context, callback: TRTCCallback? = null) {
        TUICallEngine.createInstance(context).removeObserver(callListener)
        // The observer is removed in any case, but logout and its callback run only while a
        // session exists.
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(LogOutTrtcCallback(callback))
        }
    }

    /**
     * 发起H5单聊通话
     */
    fun startCall(context: Context, params: JSONObject?, callback: ((Boolean) -> Unit)? = null) {
        // A null params object returns at once without invoking callback.
        if (params == null) return
        val toUserId = params.optString("toUserId")
        val callType = params.optInt("callType")
        val roomId = params.optString("roomId")
        // optInt gives 0 when the key is missing, so the countdown would start already at zero.
        restCallTime = params.optInt("restCallTime")
        finishCallback = callback
        userLogin(context) {
            if (it) {
                // The reminder times and URLs from the call parameters overwrite whatever the
                // fetched material held.
                loginMaterial?.apply {
                    endRemindTime = params.optInt("endRemindTime")
                    exceedRemindTime = params.optInt("exceedRemindTime")
                    endRemindVoiceUrl = params.optString("endRemindVoiceUrl")
                    exceedRemindVoiceUrl = params.optString("exceedRemindVoiceUrl")
                }

                // A callType of 2 selects video; any other value, including a missing one, selects
                // audio.
                val mediaType = if (callType == 2) {
                    TUICallDefine.MediaType.Video
                } else {
                    TUICallDefine.MediaType.Audio
                }
                val callRoomId = TUICommonDefine.RoomId()
                callRoomId.strRoomId = roomId
                val callParams = TUICallDefine.CallParams()
                callParams.offlinePushInfo = OfflinePushInfoConfig.createOfflinePushInfo(context)
                callParams.timeout = 30
                callParams.roomId = callRoomId
                TUICallKit.createInstance(context).call(toUserId, mediaType, callParams, StartCallCallback(callback))
            } else {
                callback?.invoke(false)
            }
        }
    }
}
