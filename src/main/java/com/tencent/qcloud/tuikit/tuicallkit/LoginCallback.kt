package com.tencent.qcloud.tuikit.tuicallkit

/**
 * Reports login success as true, failure as false; a null callback only logs.
 */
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
