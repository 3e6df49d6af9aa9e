// Stand-in for the Unity Mediation SDK's interstitial ad: its ad unit.
package com.unity3d.mediation;

public final class InterstitialAd {

    public final String adUnitId;

    public InterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }
}
