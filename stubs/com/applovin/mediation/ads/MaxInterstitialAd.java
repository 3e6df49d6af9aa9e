// Stand-in for AppLovin MAX's interstitial (see MaxFullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/**
 * Ignores the constructor's activity, unlike MAX, which uses it.
 */
public final class MaxInterstitialAd extends MaxFullscreenAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) { super(adUnitId, "interstitial"); }

    public void setListener(MaxAdListener listener) { this.listener = listener; }
}
