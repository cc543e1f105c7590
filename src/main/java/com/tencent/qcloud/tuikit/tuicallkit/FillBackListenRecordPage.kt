/*
 * Waits 500 ms, then routes to the given URL and logs it.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.router.SchemeRouter
import kotlinx.coroutines.delay

/**
 * 延迟500ms后打开倾听记录回填页
 *
 */
suspend fun fillBackListenRecordPage(fillBackUrl: String) {
    // Cancelling the caller during this delay skips both opening and logging.
    delay(500)

    SchemeRouter.open(Env.getApplication(), fillBackUrl)
    TUICallStatisticUtils.commonLog("结束通话，倾听师端打开倾听记录回填 fillBackUrl：$fillBackUrl")

}
