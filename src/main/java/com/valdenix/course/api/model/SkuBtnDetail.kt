package com.valdenix.course.api.model

/**
 * The buy button of a course's SKU.
 */
data class SkuBtnDetail(
    val courseId: String = "",
    val skuId: String = "",
    val buttonText: String = "",
    val price: String = "",
)
