/*
 * Turns login success or failure into true or false for an optional lambda, then logs it.
 */
package com.tencent.qcloud.tuikit.tuicallkit

/**
 * 倾听师角色Trtc登录结果回调，登录结果以 Boolean 回传
 */
class LoginTrtcCallback(private val callback: ((Boolean) -> Unit)?) :
        TUICallBusinessUtils.TRTCCallback {
    override fun onFail(msg: String) {
        // The failure message reaches only the log, not the lambda.
        callback?.invoke(false)
        TUICallStatisticUtils.commonLog("H5调用端能力倾听师角色登录失败", msg)
    }

    override fun onSuccess() {
        callback?.invoke(true)
        TUICallStatisticUtils.commonLog("H5调用端能力倾听师角色登录成功")
    }
}
