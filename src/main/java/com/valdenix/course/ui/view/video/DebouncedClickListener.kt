/*
 * Runs the popup's finish callback only if the view's last accepted click was more than
 * minIntervalMs ago.
 */
package com.valdenix.course.ui.view.video

import android.os.SystemClock
import android.view.View

/**
 * 防快速点击监听器
 * @param minIntervalMs 最小点击间隔（毫秒）
 */
class DebouncedClickListener(
    private val minIntervalMs: Long,
    private val popupView: CourseSpecificationPopupView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Time of the last accepted click is kept in the view's tag; a missing tag reads as 0.
        val lastClickTime = (view.getTag(courseres.CourseResources.Ids.TAG_LAST_BTN_CLICK_TIME) ?: 0L) as Long
        val currentTime = SystemClock.elapsedRealtime()
        // With an interval of 500 and a last click at 1000, a click at 1400 is dropped and one at
        // 1600 fires; dropped clicks don't reset the time.
        if (currentTime - lastClickTime > minIntervalMs) {
            // 触发完成回调
            popupView.finishCallback?.invoke()
            // 更新点击时间
            view.setTag(courseres.CourseResources.Ids.TAG_LAST_BTN_CLICK_TIME, SystemClock.elapsedRealtime())
        }
    }
}
