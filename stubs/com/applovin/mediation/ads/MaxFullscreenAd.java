// Stand-in for AppLovin MAX's full-screen ads (ad service, not rebuilt): an ad unit loads unless
// its id is empty, and shows once loaded; every answer goes through the listener on the main thread.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class MaxFullscreenAd {

    public final String adUnitId;
    public final String format;
    MaxAdListener listener;
    private boolean ready;
    private final MaxAd ad = this::getAdUnitId;

    MaxFullscreenAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = adUnitId != null && !adUnitId.isEmpty();
            if (ready) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, () -> "empty ad unit id");
        });
    }

    public void showAd() {
        if (!ready) {
            listener.onAdDisplayFailed(ad, () -> "ad not ready");
            return;
        }
        ready = false;
        Log.i("AdStandIn", "max " + format + " shown: " + adUnitId);
        listener.onAdDisplayed(ad);
    }
}
