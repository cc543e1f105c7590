/*
 * Passes a TRTC login result to a Boolean callback, true on success and false on failure, then
 * logs the outcome along with any failure message.
 */
package com.tencent.qcloud.tuikit.tuicallkit

class UserLoginCallback(private val callback: (Boolean) -> Unit) : TUICallBusinessUtils.TRTCCallback {

    override fun onFail(msg: String) {
        callback.invoke(false)
        TUICallStatisticUtils.commonLog("H5调用端能力发起通话-登录TRTC-登录失败", msg)
    }

    override fun onSuccess() {
        callback.invoke(true)
        TUICallStatisticUtils.commonLog("H5调用端能力发起通话-登录TRTC-登录成功")
    }
}
