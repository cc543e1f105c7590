package com.callaria.superclass.network.retrofit.exception

/**
 * A failed Result from the server.
 */
class ApiException(val code: Int, msg: String?) : RuntimeException(msg)
