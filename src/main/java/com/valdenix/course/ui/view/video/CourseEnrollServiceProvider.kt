/*
 * Factory function object: every invoke() constructs and returns a new CourseEnrollServiceImpl.
 */
package com.valdenix.course.ui.view.video

import com.valdenix.course.CourseEnrollServiceImpl

/**
 * 课程报名服务提供者
 */
object CourseEnrollServiceProvider : () -> CourseEnrollServiceImpl {
    override fun invoke(): CourseEnrollServiceImpl {
        return CourseEnrollServiceImpl()
    }
}
