/*
 * Declares the lesson-reminder endpoint and its response models; the service comes lazily from the
 * Moshi factory.
 */
package com.callaria.superclass.user.api

import com.callaria.superclass.network.retrofit.APIFactory
import com.callaria.superclass.network.retrofit.Result
import retrofit2.http.POST

object UserCenterApi {
    val studyService: StudyService by lazy { APIFactory.getMoshiApiService(StudyService::class.java) }
}

interface StudyService {
    @POST("/user/study/lessonRemind")
    suspend fun fetchLessonRemind(): Result<CourseRemind>
}

/**
 * Defaults let Moshi's Kotlin adapter fill fields the server leaves out.
 */
data class CourseRemind(
    val lessonRemindDesc: String = "",
    val lessonRemindList: List<LessonRemind> = emptyList(),
)

data class LessonRemind(
    val courseName: String = "",
    val lessonName: String = "",
    val startTime: String = "",
)
