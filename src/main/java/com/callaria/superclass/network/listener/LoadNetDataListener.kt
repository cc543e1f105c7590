/*
 * Callback base whose success and failure hooks do nothing unless overridden.
 */
package com.callaria.superclass.network.listener

abstract class LoadNetDataListener<in T> {
    open fun onLoadDataSuccess(data: T?) {}

    open fun onLoadFail(e: Throwable?, msg: String?, code: Int) {}
}
