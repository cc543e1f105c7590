/*
 * Logs each logout outcome and forwards it to the optional TRTCCallback; with a null callback it
 * only logs.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * Trtc登出操作回调
 */
class LogOutTrtcCallback(private val callback: TUICallBusinessUtils.TRTCCallback?) : TUICallback() {
    override fun onError(errorCode: Int, errorMessage: String?) {
        TUICallStatisticUtils.commonLog("TRTC用户登出失败", errorMessage)
        // A null message becomes empty, since onFail needs a non-null String.
        callback?.onFail(errorMessage ?: "")
    }

    override fun onSuccess() {
        TUICallStatisticUtils.commonLog("TRTC用户登出成功")
        callback?.onSuccess()
    }
}
