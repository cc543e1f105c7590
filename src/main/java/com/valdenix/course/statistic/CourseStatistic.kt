/*
 * Logs course statistics through MyLogger, with a fixed prefix.
 */
package com.valdenix.course.statistic

import com.callaria.superclass.base.logger.MyLogger

object CourseStatistic {
    @JvmStatic
    fun log(msg: String) {
        MyLogger.d("CourseStatistic $msg")
    }
}
