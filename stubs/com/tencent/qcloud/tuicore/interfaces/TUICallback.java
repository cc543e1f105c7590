/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
