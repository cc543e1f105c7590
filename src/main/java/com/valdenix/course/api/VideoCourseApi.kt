/*
 * Retrofit suspend endpoints for course detail and for a SKU's button; both are POST and both come
 * wrapped in Result.
 */
package com.valdenix.course.api

import com.callaria.superclass.network.retrofit.Result
import com.valdenix.course.api.model.SkuBtnDetail
import com.valdenix.course.api.param.VideoCourseRequestParam
import com.valdenix.coursedata.api.model.Course
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoCourseApi {
    @POST("/course/video/detail")
    suspend fun getVideoCourse(@Body param: VideoCourseRequestParam): Result<Course>

    /**
     * The course id goes in the URL query, even though the method is POST.
     */
    @POST("/course/sku/buttonDetail")
    suspend fun getSkuButtonDetail(@Query("courseId") courseId: String): Result<SkuBtnDetail>
}
