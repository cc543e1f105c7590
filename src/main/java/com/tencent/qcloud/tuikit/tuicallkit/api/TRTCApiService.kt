/*
 * Retrofit POST endpoints for TRTC login material and a room's call status, each wrapped in a
 * Result inside an RxJava Observable.
 */
package com.tencent.qcloud.tuikit.tuicallkit.api

import com.callaria.superclass.network.retrofit.Result
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCCallStatus
import com.tencent.qcloud.tuikit.tuicallkit.data.TRTCLoginMaterial
import io.reactivex.Observable
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.POST

interface TRTCApiService {
    /**
     * The annotation keeps wildcard types out of the Map's JVM signature, which Retrofit refuses.
     */
    @POST("/psy/listener/trtcMaterial")
    fun getTRTCUserSig(@Body params: @JvmSuppressWildcards Map<String, Any?>): Observable<Result<TRTCLoginMaterial>>

    @POST("/psy/listener/getCallStatus")
    fun getCallStatus(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<Result<TRTCCallStatus>>

}
