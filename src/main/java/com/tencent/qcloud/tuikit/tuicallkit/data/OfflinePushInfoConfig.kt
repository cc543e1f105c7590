package com.tencent.qcloud.tuikit.tuicallkit.data

import android.content.Context
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine

object OfflinePushInfoConfig {
    /**
     * The push shown to the called user while the app is offline.
     */
    @JvmStatic
    fun createOfflinePushInfo(context: Context): TUICallDefine.OfflinePushInfo {
        val info = TUICallDefine.OfflinePushInfo()
        info.title = context.applicationInfo.loadLabel(context.packageManager).toString()
        info.desc = "邀请你进行通话"
        return info
    }
}
