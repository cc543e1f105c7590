/*
 * Turns a network load result into one callback. A success passes the possibly null
 * TRTCLoginMaterial, and a failure passes null. Each outcome is logged after the callback runs.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.network.listener.LoadNetDataListener
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCLoginMaterial

class LoginMaterialListener(val callback: ((TRTCLoginMaterial?) -> Unit)) : LoadNetDataListener<TRTCLoginMaterial?>() {

    override fun onLoadDataSuccess(data: TRTCLoginMaterial?) {
        super.onLoadDataSuccess(data)
        callback(data)
        TUICallStatisticUtils.commonLog("请求TRTC登录物料接口成功")
    }

    override fun onLoadFail(e: Throwable?, msg: String?, code: Int) {
        super.onLoadFail(e, msg, code)
        callback(null)
        TUICallStatisticUtils.commonLog("请求TRTC登录物料接口失败", msg)
    }
}
