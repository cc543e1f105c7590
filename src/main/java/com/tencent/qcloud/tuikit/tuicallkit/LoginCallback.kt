/*
 * Handles the two login steps. TUILoginCallback receives the TUICore login result and forwards it
 * to a TRTCCallback. On success it also sets up the call engine. LoginCallback turns that
 * TRTCCallback outcome into a true or false value for an optional lambda.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import android.content.Context
import com.callaria.superclass.base.session.SignInUser
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine

class LoginCallback(private val callback: ((Boolean) -> Unit)?) : TUICallBusinessUtils.TRTCCallback {

    override fun onSuccess() {
        callback?.invoke(true)
        TUICallStatisticUtils.commonLog("倾听师角色登录成功")
    }

    override fun onFail(msg: String) {
        callback?.invoke(false)
        TUICallStatisticUtils.commonLog("倾听师角色登录失败", msg)
    }
}

/**
 * Trtc登录回调，登录成功后设置用户信息、呼叫观察者并开启多设备登录
 */
class TUILoginCallback(private val callback: TUICallBusinessUtils.TRTCCallback?, private val utils: TUICallBusinessUtils,private val context: Context) :
        TUICallback() {
    override fun onError(errorCode: Int, errorMessage: String) {
        callback?.onFail(errorMessage)
        TUICallStatisticUtils.commonLog("TRTC用户登录失败", errorMessage)
    }

    override fun onSuccess() {
        callback?.onSuccess()
        TUICallStatisticUtils.commonLog("TRTC用户登录成功")
        // 在登录成功后，设置用户信息
        var userNick = SignInUser.getInstance().userName
        // A blank user name falls back to the masked mobile number, and a blank icon falls back to
        // utils.trtcDefaultAvatar.
        if(userNick.isBlank()) userNick = with(utils) { SignInUser.getInstance().userMobile.maskPhoneNumber() }
        var userImg = SignInUser.getInstance().userIconUrl
        if(userImg.isBlank()) userImg = utils.trtcDefaultAvatar
        // When loginMaterial has listener set to true, its material nickname and avatar replace
        // both values, even if they are null.
        utils.loginMaterial?.apply {
            if(listener==true) {
                userNick = material?.nickname
                userImg = material?.avatar
            }
        }

        // Registers the profile first, then attaches utils.callListener so CallListener receives
        // call events, and finally enables multi-device login.
        TUICallKit.createInstance(context).setSelfInfo(userNick, userImg, LoginSelfInfoCallback())
        // 设置观察者，接收呼叫信息
        TUICallEngine.createInstance(context).addObserver(utils.callListener)
        // 开启多设备登录
        TUICallEngine.createInstance(context).enableMultiDeviceAbility(true, MultiDeviceLoginCallback())
    }
}
