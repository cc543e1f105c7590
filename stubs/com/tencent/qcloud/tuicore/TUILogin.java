/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TUILogin {
    private static final CopyOnWriteArraySet<TUILoginListener> listeners = new CopyOnWriteArraySet<>();
    private static String userId;

    private TUILogin() {}

    /** Logs in with a non-empty user id and user sig; anything else fails as the service would. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(70001, "userSig is empty");
            return;
        }
        for (TUILoginListener listener : listeners) listener.onConnecting();
        TUILogin.userId = userId;
        for (TUILoginListener listener : listeners) listener.onConnectSuccess();
        callback.onSuccess();
    }

    public static void logout(TUICallback callback) {
        userId = null;
        callback.onSuccess();
    }

    public static boolean isUserLogined() {
        return userId != null;
    }

    public static String getUserId() {
        return userId;
    }

    public static void addLoginListener(TUILoginListener listener) {
        listeners.add(listener);
    }
}
