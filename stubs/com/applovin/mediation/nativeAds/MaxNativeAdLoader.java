// Stand-in for AppLovin MAX's native ad loader (ad service, not rebuilt): a non-empty ad unit
// loads into a plain view, answered on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MaxNativeAdLoader {

    public final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            android.util.Log.i("AdStandIn", "max native loaded: " + adUnitId);
            listener.onNativeAdLoaded(new MaxNativeAdView(adUnitId, context), () -> adUnitId);
        });
    }
}
