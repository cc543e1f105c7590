/*
 * Logs the outcome of setting the user's avatar and nickname; nothing is forwarded to any caller.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.tencent.qcloud.tuikit.TUICommonDefine

/**
 * Trtc账号设置头像，昵称的回调
 */
class LoginSelfInfoCallback: TUICommonDefine.Callback {
    override fun onError(errorCode: Int, errorMessage: String?) {
        // Only the message is logged; errorCode is dropped.
        TUICallStatisticUtils.commonLog("TRTC用户头像昵称设置失败", errorMessage)
    }

    override fun onSuccess() {
        TUICallStatisticUtils.commonLog("TRTC用户头像昵称设置成功")

    }
}
