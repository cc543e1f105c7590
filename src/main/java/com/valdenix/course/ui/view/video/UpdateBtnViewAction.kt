/*
 * Empty () -> Unit callback; invoking it has no effect.
 */
package com.valdenix.course.ui.view.video

// 空操作回调
object UpdateBtnViewAction : () -> Unit {
    override fun invoke() {
    }
}
