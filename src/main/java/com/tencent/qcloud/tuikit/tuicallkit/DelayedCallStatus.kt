/*
 * Checks a room's call status once, 1500 ms after being called, through TRTCDataUtil. When the
 * status is not yet 2, it asks TUICallBusinessUtils to poll again. The attempt count lives in
 * utils.retryCount, so every poll for the room shares that counter.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.network.listener.LoadNetDataListener
import com.tencent.qcloud.tuikit.tuicallkit.api.TRTCDataUtil
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCCallStatus
import kotlinx.coroutines.delay

suspend fun delayedGetCallStatus(utils: TUICallBusinessUtils, roomId: String, callback: (TRTCCallStatus?) -> Unit) {
    delay(1500)
    TRTCDataUtil(Env.getApplication()).getCallStatus(roomId, object : LoadNetDataListener<TRTCCallStatus?>() {
        override fun onLoadDataSuccess(data: TRTCCallStatus?) {
            super.onLoadDataSuccess(data)
            TUICallStatisticUtils.commonLog("请求通话权益扣除接口成功 ")
            // A null body matches no branch, so the callback is not invoked in that case.
            data?.apply {
                when {
                    callStatus == 2 -> callback(data)
                    // Starting from a count of 1, three more polls push it to 4. The next non-2
                    // result then resets it to 1 and hands the last data to the callback.
                    utils.retryCount < 4 -> {
                        utils.retryCount = utils.retryCount + 1
                        utils.getCallStatus(roomId, callback)
                        TUICallStatisticUtils.commonLog("轮询请求通话权益接口次数： ${utils.retryCount} ")
                    }
                    else -> {
                        utils.retryCount = 1
                        callback(data)
                        TUICallStatisticUtils.commonLog("轮询请求通话权益接口达到上线，停止轮询： ${utils.retryCount} ")
                    }
                }
            }
        }

        override fun onLoadFail(e: Throwable?, msg: String?, code: Int) {
            super.onLoadFail(e, msg, code)
            // A request failure ends polling at once with null and leaves retryCount unchanged.
            callback(null)
            TUICallStatisticUtils.commonLog("请求通话权益扣除接口失败")
        }
    })
}
