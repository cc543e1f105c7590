/*
 * Empty () -> Unit callback for retry; invoking it does nothing.
 */
package com.valdenix.course.ui.view.video

// 空操作回调
object UpdateBtnViewRetryAction : () -> Unit {
    override fun invoke() {
    }
}
