/*
 * Fetches SKU button details for one course through the popup view's VideoCourseApi.
 */
package com.valdenix.course.ui.view.video

import com.valdenix.course.api.model.SkuBtnDetail
import com.callaria.superclass.network.retrofit.Result

/**
 * 扩展请求sku按钮详情
 */
class SkuButtonDetailRequest(
    private val popupView: CourseSpecificationPopupView,
    private val courseId: String
) {
    /**
     * Read from the popup on each access, not cached here.
     */
    private val videoCourseApi
        get() = popupView.videoCourseApi

    /**
     * 请求sku按钮详情
     */
    suspend fun requestSkuButtonDetail(): Result<SkuBtnDetail> {
        return videoCourseApi.getSkuButtonDetail(courseId)
    }
}
