package com.callaria.superclass.network.retrofit.observer

import com.callaria.superclass.network.retrofit.Result
import com.callaria.superclass.network.retrofit.exception.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observes a Result: a successful one goes to onSuccess, a failed one or an error to onFailure.
 */
abstract class BaseObserver<T> : Observer<Result<T>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: Result<T>) {
        if (result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(result.data as T)
        } else {
            val msg = result.msg ?: ""
            onFailure(ApiException(result.code, msg), msg, result.code)
        }
    }

    override fun onError(e: Throwable) {
        onFailure(e, e.message ?: "", -1)
    }

    override fun onComplete() {}

    open fun onSuccess(data: T) {}

    /**
     * Returns whether the failure was handled.
     */
    open fun onFailure(e: Throwable, msg: String, code: Int): Boolean = false
}
