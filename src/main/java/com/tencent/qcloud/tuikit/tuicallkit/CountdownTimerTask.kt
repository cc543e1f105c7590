/*
 * Timer task whose every scheduled run asks the given utils object to update the countdown.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import java.util.TimerTask

class CountdownTimerTask(private val utils: TUICallBusinessUtils) : TimerTask() {
    override fun run() {
        utils.updateCountdown()
    }
}
