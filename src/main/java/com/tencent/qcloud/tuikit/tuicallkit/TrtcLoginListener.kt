/*
 * Logs TRTC connection state changes; the two states that end the session, being kicked offline
 * and an expired user signature, also trigger logout through the given TUICallBusinessUtils.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.base.IAppContext
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener

/**
 * Trtc登录状态监听，被踢下线或token过期时登出Trtc
 */
class TrtcLoginListener(private val utils: TUICallBusinessUtils) :
        TUILoginListener() {
    override fun onConnectFailed(code: Int, error: String?) {
        // Each override calls super first, so base-class handling runs before the log and any
        // logout.
        super.onConnectFailed(code, error)
        TUICallStatisticUtils.commonLog("TRTC用户登录连接失败", error)

    }

    override fun onConnectSuccess() {
        super.onConnectSuccess()

        TUICallStatisticUtils.commonLog("TRTC用户登录连接成功")
    }

    override fun onConnecting() {
        super.onConnecting()

        TUICallStatisticUtils.commonLog("TRTC用户登录连接中")
    }

    override fun onKickedOffline() {
        super.onKickedOffline()
        TUICallStatisticUtils.commonLog("TRTC用户被踢下线")
        // Logout uses the application obtained from IAppContext.
        utils.logOutTRTC(IAppContext.getApplication())

    }

    override fun onUserSigExpired() {
        super.onUserSigExpired()
        TUICallStatisticUtils.commonLog("TRTC用户token过期")
        utils.logOutTRTC(IAppContext.getApplication())
    }
}
