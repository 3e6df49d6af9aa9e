// Stand-in for the Unity Mediation SDK's app-facing interstitial show listener.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

public interface IInterstitialAdShowListener {
    void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message);
}
