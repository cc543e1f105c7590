/*
 * Sends tracking events through Tracker, where each method pairs a fixed label with its own event
 * id for page exposure, hang-up, cancel or free-form log text.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.base.statistical.Tracker

object TUICallStatisticUtils {

    fun callPageDidShow() {
        Tracker.d("TRTC通话页面曝光").track("12358630781184000")
    }

    fun hangUpAction() {
        Tracker.d("TRTC通话页-挂断电话").track("12358638952671232")
    }

    fun cancelCallAction() {
        Tracker.d("TRTC呼叫页面-取消呼叫").track("12358635125172224")
    }

    /**
     * The label joins desc and msg with spaces, so a null msg appears as the text null.
     */
    fun commonLog(desc: String, msg: String? = "") {
        Tracker.d("TRTC公共日志 $desc $msg").track("12358640144705536")
    }
}
