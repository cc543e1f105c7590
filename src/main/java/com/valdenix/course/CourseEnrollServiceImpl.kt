package com.valdenix.course

/**
 * The course enrolment service; its callers use none of its members yet.
 */
class CourseEnrollServiceImpl
