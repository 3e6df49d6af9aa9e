// Stand-in for the Google AdMob SDK (ad service, not rebuilt): hears a banner or native load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(LoadAdError error) { }

    public void onAdClicked() { }

    public void onAdImpression() { }
}
