package com.valdenix.ui.data

/**
 * A screen's load status: the first load (also after Unsigned) or a refresh after it.
 */
enum class UiStatusLite {
    Unsigned, FirstLoading, FirstSuccess, FirstFailed, Refreshing, RefreshSuccess, RefreshFailed;

    private val isFirstLoad: Boolean
        get() = this == Unsigned || this == FirstLoading || this == FirstFailed

    val loading: UiStatusLite
        get() = if (isFirstLoad) FirstLoading else Refreshing
    val success: UiStatusLite
        get() = if (isFirstLoad) FirstSuccess else RefreshSuccess
    val failed: UiStatusLite
        get() = if (isFirstLoad) FirstFailed else RefreshFailed
}
