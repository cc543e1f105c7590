/*
 * Adapts a start-call result to an optional Boolean callback: on error it passes false and logs
 * the error message, while on success it only logs and does not invoke the callback.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.tencent.qcloud.tuikit.TUICommonDefine

class StartCallCallback(private val callback: ((Boolean) -> Unit)?) : TUICommonDefine.Callback {

    override fun onError(errCode: Int, errMsg: String?) {
        callback?.invoke(false)
        TUICallStatisticUtils.commonLog("发起通话失败$errMsg")
    }

    override fun onSuccess() {
        TUICallStatisticUtils.commonLog("发起通话成功")
    }
}
