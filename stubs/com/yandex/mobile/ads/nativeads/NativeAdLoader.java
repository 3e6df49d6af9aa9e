// Stand-in for the Yandex Mobile Ads SDK's native loader (ad service, not rebuilt).
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

public final class NativeAdLoader {

    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) { }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) { this.listener = listener; }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        configuration.answer(() -> listener.onAdLoaded(new NativeAd(configuration.adUnitId)), listener::onAdFailedToLoad);
    }
}
