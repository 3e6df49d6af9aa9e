// Stand-in for the Unity Mediation SDK's rewarded show options: the S2S redeem data, if any.
package com.unity3d.mediation;

public final class RewardedAdShowOptions {

    /** The user and custom data that the server-side redeem callback carries. */
    public static final class S2SRedeemData {
        private final String userId;
        private final String customData;

        public S2SRedeemData(String userId, String customData) {
            this.userId = userId;
            this.customData = customData;
        }

        public String getUserId() { return userId; }

        public String getCustomData() { return customData; }
    }

    private final S2SRedeemData s2sRedeemData;

    public RewardedAdShowOptions(S2SRedeemData s2sRedeemData) { this.s2sRedeemData = s2sRedeemData; }

    public S2SRedeemData getS2SRedeemData() { return s2sRedeemData; }
}
