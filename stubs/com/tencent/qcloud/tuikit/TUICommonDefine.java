/* Stand-in for Tencent's call/IM SDK, which is not served: keeps state and answers from its input. */
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    public static class RoomId {
        public int intRoomId;
        public String strRoomId;
    }

    public enum NetworkQuality { Unknown, Excellent, Good, Poor, Bad, Vbad, Down }

    public static class NetworkQualityInfo {
        public String userId;
        public NetworkQuality quality;
    }
}
