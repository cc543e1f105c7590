/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.trtc.TRTCCloud;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallEngine {
    private static TUICallEngine instance;
    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();
    private final TRTCCloud trtcCloud = new TRTCCloud();
    public boolean multiDevice;

    /**
     * This stub ignores the context and hands back one shared engine, whereas Tencent's engine
     * uses the context to set itself up.
     */
    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) instance = new TUICallEngine();
        return instance;
    }

    public void addObserver(TUICallObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(TUICallObserver observer) {
        observers.remove(observer);
    }

    public List<TUICallObserver> getObservers() {
        return observers;
    }

    public void enableMultiDeviceAbility(boolean enable, TUICommonDefine.Callback callback) {
        multiDevice = enable;
        callback.onSuccess();
    }

    public TRTCCloud getTrtcCloudInstance() {
        return trtcCloud;
    }
}
