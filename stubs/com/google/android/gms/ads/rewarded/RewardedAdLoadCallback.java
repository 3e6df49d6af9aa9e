// Stand-in for the Google AdMob SDK (ad service, not rebuilt): hears a rewarded load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) { }

    public void onAdFailedToLoad(LoadAdError error) { }
}
