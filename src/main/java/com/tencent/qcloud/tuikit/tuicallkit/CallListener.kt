/*
 * Reacts to call-engine events for the current call. The begin, end and cancel events start or
 * stop the countdown timer in TUICallBusinessUtils. The end event also looks up the call status to
 * choose a follow-up screen, and network-quality reports may raise a toast. The other events only
 * write a log entry.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.common.CommonRouter
import com.callaria.superclass.gtui.widget.toast.ToastUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver

class CallListener(private val utils: TUICallBusinessUtils) : TUICallObserver() {

    override fun onCallBegin(roomId: TUICommonDefine.RoomId?, callMediaType: TUICallDefine.MediaType?, callRole: TUICallDefine.Role?) {
        TUICallStatisticUtils.commonLog("开始通话")
        utils.startCountdownTimer()
    }

    /**
     * The timer is stopped before the status lookup, so it stops even when there is no room id or
     * the lookup returns nothing. Follow-up UI appears only when the fetched callStatus is 2.
     */
    override fun onCallEnd(roomId: TUICommonDefine.RoomId?, callMediaType: TUICallDefine.MediaType?, callRole: TUICallDefine.Role?, totalTime: Long) {
        TUICallStatisticUtils.commonLog("结束通话，通话时长：$totalTime")
        utils.stopCountdownTimer()
        roomId?.strRoomId?.let { roomIdStr ->
            utils.getCallStatus(roomIdStr) {
                it?.apply {
                    if (callStatus == 2) {
                        if (callRole == TUICallDefine.Role.Called) {
                            // The Called role opens fillBackH5Url with recordId appended as a
                            // query and showNavigationBar=0. Any other role gets the evaluation
                            // dialog for the same recordId.
                            utils.showListenRecordPage(fillBackH5Url + "?recordId=${recordId}&showNavigationBar=0")
                        } else {
                            CommonRouter.showEvaluationDialog(Env.getApplication(), null, recordId, 0, 20, false)
                            TUICallStatisticUtils.commonLog("结束通话，学生端打调起评价弹窗 recordId：$recordId")
                        }
                    }
                }
            }
        }
    }

    override fun onCallCancelled(callerId: String?) {
        TUICallStatisticUtils.commonLog("取消通话，callerId：$callerId")
        utils.stopCountdownTimer()
    }

    override fun onUserNoResponse(userId: String?) {
        TUICallStatisticUtils.commonLog("通话无人接听，userId：$userId")
    }

    override fun onUserReject(userId: String?) {
        TUICallStatisticUtils.commonLog("通话拒绝接听，userId：$userId")
    }

    override fun onUserNetworkQualityChanged(networkQualityList: List<TUICommonDefine.NetworkQualityInfo>?) {
        // Keeps the entry with the highest quality by enum order. An entry replaces the current
        // one only if it is strictly greater, starting from Unknown. If every entry is Unknown,
        // maxQualityInfo stays null and nothing is shown.
        var lastMaxQuality = TUICommonDefine.NetworkQuality.Unknown
        var maxQualityInfo: TUICommonDefine.NetworkQualityInfo? = null
        networkQualityList?.apply {
            if (isNotEmpty()) {
                forEach {
                    if (it.quality > lastMaxQuality) {
                        lastMaxQuality = it.quality
                        maxQualityInfo = it
                    }
                }

                maxQualityInfo?.run {
                    // Warns only for qualities ordered after Bad. The message blames the local
                    // user when the entry's userId equals the logged-in TUILogin id, and the other
                    // party otherwise.
                    if (quality > TUICommonDefine.NetworkQuality.Bad) {
                        (if (TUILogin.getUserId() == userId) "当前通话您的网络不佳" else "当前通话对方网络不佳").also {
                            ToastUtils.show(it)
                            TUICallStatisticUtils.commonLog(it)
                        }
                    }
                }
            }
        }
    }
}
