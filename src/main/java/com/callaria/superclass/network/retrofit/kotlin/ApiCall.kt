package com.callaria.superclass.network.retrofit.kotlin

import com.callaria.superclass.gtui.widget.toast.ToastUtils
import com.callaria.superclass.network.retrofit.Result
import com.callaria.superclass.network.retrofit.exception.ApiException
import kotlinx.coroutines.CancellationException

sealed class ApiResult<out T>

class Success<out T>(val data: T) : ApiResult<T>()

class Failure(val exception: Throwable) : ApiResult<Nothing>()

/**
 * Runs the request: a successful Result with data is Success, a failed Result is Failure(ApiException),
 * a thrown error (no network, bad answer) is Failure with that error. showErrorToast shows the failure.
 */
suspend fun <T> apiCall(showErrorToast: Boolean = true, request: suspend () -> Result<T>): ApiResult<T> {
    val result = try {
        val response = request()
        val data = response.data
        if (response.isSuccess && data != null) Success(data) else Failure(ApiException(response.code, response.msg))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
    if (showErrorToast && result is Failure) {
        ToastUtils.show(result.exception.message ?: result.exception.toString())
    }
    return result
}
