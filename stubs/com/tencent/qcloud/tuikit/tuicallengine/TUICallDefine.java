/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class TUICallDefine {
    public enum MediaType { Unknown, Audio, Video }

    public enum Role { None, Caller, Called }

    public static class OfflinePushInfo {
        public String title;
        public String desc;
    }

    public static class CallParams {
        public TUICommonDefine.RoomId roomId;
        public OfflinePushInfo offlinePushInfo;
        public int timeout;
    }
}
