// Stand-in for the Google AdMob SDK (ad service, not rebuilt): hears a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() { }

    public void onAdDismissedFullScreenContent() { }

    public void onAdClicked() { }

    public void onAdImpression() { }
}
