// Stand-in for the Unity Mediation SDK's rewarded ad: its ad unit and its state (r).
package com.unity3d.mediation;

public final class RewardedAd {

    /** Holds the ad's state. */
    public static final class StateHolder {
        public AdState state = AdState.LOADED;

        public void a(AdState state) { this.state = state; }
    }

    public final String adUnitId;
    public final StateHolder r = new StateHolder();

    public RewardedAd(String adUnitId) { this.adUnitId = adUnitId; }
}
