/*
 * After a 500 ms pause, opens the backfill page through the router, with special handling when the
 * current activity is a web view page. That page's URL is read reflectively through a getUrl
 * method. If the URL contains "record", the web view is finished first and the page is opened from
 * a new global coroutine. Otherwise the page is opened directly and the open is logged.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.router.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.showListenRecordPage(fillBackUrl: String) {
    delay(500)

    val activity = Env.getCurrentActivity()

    if (activity::class.simpleName?.contains("NoahWebViewActivity") == true) {
        try {
            val url = activity.javaClass.getMethod("getUrl").invoke(activity).toString()

            if (url.contains("record")) {
                // The current page already shows the record, so close it and reopen the backfill page
                activity.finish()
                GlobalScope.launch {
                    Router.open(Env.getApplication(), fillBackUrl)
                }
            } else {
                Router.open(Env.getApplication(), fillBackUrl)
                TUICallStatisticUtils.commonLog("结束通话，倾听师端打开倾听记录回填 fillBackUrl：$fillBackUrl")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        Router.open(Env.getApplication(), fillBackUrl)
        TUICallStatisticUtils.commonLog("结束通话，倾听师端打开倾听记录回填 fillBackUrl：$fillBackUrl")
    }
}
