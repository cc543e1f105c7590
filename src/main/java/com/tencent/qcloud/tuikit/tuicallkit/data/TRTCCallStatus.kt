/*
 * Call status reply: record id, numeric status and fillBackH5Url, defaulting to empty or zero.
 */
package com.tencent.qcloud.tuikit.tuicallkit.data

data class TRTCCallStatus(
    val recordId: String = "",
    //通话状态
    val callStatus: Int = 0,
    val fillBackH5Url: String = ""
)
