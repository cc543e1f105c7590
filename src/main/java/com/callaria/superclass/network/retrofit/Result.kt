package com.callaria.superclass.network.retrofit

/**
 * The server's answer: code 0 is success, any other code is a failure described by msg.
 */
data class Result<out T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null,
) {
    val isSuccess: Boolean
        get() = code == 0
}
