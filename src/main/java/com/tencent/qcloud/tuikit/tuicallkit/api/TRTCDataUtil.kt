/*
 * Wraps the two TRTCApiService calls. Each one builds a request body map, binds the Observable to
 * the stored context through ContextLifecycleTransformer, and passes the BaseObserver's success or
 * failure on to the caller's LoadNetDataListener.
 */
package com.tencent.qcloud.tuikit.tuicallkit.api

import android.content.Context
import com.callaria.superclass.network.listener.LoadNetDataListener
import com.callaria.superclass.network.retrofit.APIFactory
import com.callaria.superclass.network.retrofit.observer.BaseObserver
import com.callaria.superclass.ui.support.rxlifecycle.observer.ContextLifecycleTransformer
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCCallStatus
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCLoginMaterial

class TRTCDataUtil(context: Context) {
    var context: Context = context
    fun getCallStatus(roomId: String, listener: LoadNetDataListener<TRTCCallStatus>) {
        val trtcApiService = APIFactory.getApiService(TRTCApiService::class.java)
        val map = mutableMapOf<String, String>()
        map["roomId"] = roomId
        trtcApiService.getCallStatus(map)
            .compose(ContextLifecycleTransformer.bind(context))
            .subscribe(object : BaseObserver<TRTCCallStatus?>() {
                // The listener is told first. The base class's return value is then passed back
                // unchanged, so its default failure handling still applies.
                override fun onFailure(e: Throwable, msg: String, code: Int): Boolean {
                    listener.onLoadFail(e, msg, code)
                    return super.onFailure(e, msg, code)
                }

                // The payload is nullable. It is handed to the listener as is, after the base
                // class's onSuccess runs.
                override fun onSuccess(data: TRTCCallStatus?) {
                    super.onSuccess(data)
                    listener.onLoadDataSuccess(data)
                }
            })
    }

    /**
     * With the defaults the body is {retry=false, errorInfo=""}. A retry passes true and the error
     * text. Both parameters are nullable, so an explicit null is put into the map as a null value.
     */
    fun getTRTCLoginMaterial(retry: Boolean? = false, errorInfo: String? = "", listener: LoadNetDataListener<TRTCLoginMaterial>) {
        val trtcApiService = APIFactory.getApiService(TRTCApiService::class.java)
        val map = mutableMapOf<String, Any?>()
        //是否是重试，第一次为false，重试为true
        map["retry"] = retry
        map["errorInfo"] = errorInfo
        trtcApiService.getTRTCUserSig(map)
            .compose(ContextLifecycleTransformer.bind(context))
            .subscribe(object : BaseObserver<TRTCLoginMaterial?>() {
                override fun onFailure(e: Throwable, msg: String, code: Int): Boolean {
                    listener.onLoadFail(e, msg, code)
                    return super.onFailure(e, msg, code)
                }

                override fun onSuccess(data: TRTCLoginMaterial?) {
                    super.onSuccess(data)
                    listener.onLoadDataSuccess(data)
                }
            })
    }
}
