// Stand-in for the Yandex Mobile Ads SDK's interstitial loader (ad service, not rebuilt).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class InterstitialAdLoader {

    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) { }

    public void setAdLoadListener(InterstitialAdLoadListener listener) { this.listener = listener; }

    public void loadAd(AdRequestConfiguration configuration) {
        configuration.answer(() -> listener.onAdLoaded(new InterstitialAd(configuration.adUnitId)), listener::onAdFailedToLoad);
    }
}
