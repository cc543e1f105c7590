/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver;

public class TUICallKit {
    private static TUICallKit instance;
    private final Context context;
    public String nickname;
    public String avatar;

    private TUICallKit(Context context) {
        this.context = context;
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) instance = new TUICallKit(context.getApplicationContext());
        return instance;
    }

    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        this.nickname = nickname;
        this.avatar = avatar;
        callback.onSuccess();
    }

    /** Places the call; the callee answers on the next main-loop turn, and the observers hear onCallBegin as the caller. */
    public void call(String userId, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params, TUICommonDefine.Callback callback) {
        if (!TUILogin.isUserLogined() || userId == null || userId.isEmpty()) {
            callback.onError(-1, TUILogin.isUserLogined() ? "invalid userId" : "not logged in");
            return;
        }
        callback.onSuccess();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TUICallObserver observer : TUICallEngine.createInstance(context).getObservers()) {
                observer.onCallBegin(params.roomId, mediaType, TUICallDefine.Role.Caller);
            }
        });
    }
}
