/*
 * Holds login settings; the flags and material are fixed at construction, while reminder timings
 * and sound URLs can be changed afterwards.
 */
package com.tencent.qcloud.tuikit.tuicallkit.data

/**
 * Omitted arguments give false flags, no material and 300 for both reminder timings.
 */
data class TRTCLoginMaterial(
    val listener: Boolean = false,
    val autoLogin: Boolean = false,
    val material: Material ?= null,
    var endRemindTime: Int = 300,// 结束提醒时长
    var exceedRemindTime: Int = 300,// 超时提醒时长
    var endRemindVoiceUrl: String = "https://cdn.example/2222524907_k665cr6m.mp3",// 结束提醒声音
    var exceedRemindVoiceUrl: String = "https://cdn.example/2222524906_6iyknlgl.mp3" // 超时提醒声音
)
