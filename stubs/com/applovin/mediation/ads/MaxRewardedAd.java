// Stand-in for AppLovin MAX's rewarded ad (see MaxFullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd extends MaxFullscreenAd {

    private MaxRewardedAd(String adUnitId) { super(adUnitId, "rewarded"); }

    /**
     * A new ad each call; MAX reuses one.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(adUnitId); }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }
}
