/*
 * Logs whether enabling multi-device login succeeded or failed; the error code is dropped and
 * nothing is forwarded.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.tencent.qcloud.tuikit.TUICommonDefine

class MultiDeviceLoginCallback: TUICommonDefine.Callback {
    override fun onError(errorCode: Int, errorMessage: String?) {
        TUICallStatisticUtils.commonLog("TRTC开启多设备登录失败", errorMessage)
    }

    override fun onSuccess() {
        TUICallStatisticUtils.commonLog("TRTC开启多设备登录成功")
    }
}
