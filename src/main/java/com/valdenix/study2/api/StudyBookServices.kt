/*
 * Declares a Retrofit POST call that sends a raw request body to a login-report endpoint.
 */
package com.valdenix.study2.api

import com.callaria.superclass.network.retrofit.Result
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface StudyBookServices {
    @POST("/feature/books/reportLogin")
    suspend fun reportClue(@Body requestBody: RequestBody): Result<Any?>?
}
