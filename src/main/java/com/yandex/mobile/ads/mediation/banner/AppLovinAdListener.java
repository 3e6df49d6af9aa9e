/*
 * Bridges AppLovin banner callbacks to the mediated banner listener, with one instance acting as
 * the click, display, load and view-event listener for a single AppLovinAdView. A received ad is
 * reported as loaded and then rendered into that view. A failure code becomes an internal error
 * whose text carries the number, and a display counts as an impression.
 */
package com.yandex.mobile.ads.mediation.banner;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;

/**
 * Renders the received banner in its view and relays load, failure, clicks and impressions to the
 * mediated listener.
 */
public class AppLovinAdListener implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener,
        AppLovinAdViewEventListener {

    @NonNull
    private final AppLovinAdView adView;
    @NonNull
    private final AppLovinErrorFactory errorFactory;
    @NonNull
    private final MediatedBannerAdapterListener listener;

    public AppLovinAdListener(@NonNull AppLovinAdView adView, @NonNull AppLovinErrorFactory errorFactory,
                              @NonNull MediatedBannerAdapterListener listener) {
        this.adView = adView;
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // The load is reported before renderAd, so the listener already holds the view when the ad
        // is drawn into it.
        listener.onAdLoaded(adView);
        adView.renderAd(ad);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The number survives only in the text: code 5 gives "AppLovin error code 5", while the
        // error's own code is always the internal one.
        listener.onAdFailedToLoad(errorFactory.createError("AppLovin error code " + errorCode));
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        listener.onAdClicked();
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        listener.onAdImpression();
    }

    /**
     * Hiding the banner is not passed on to the listener.
     */
    @Override
    public void adHidden(AppLovinAd ad) {
    }
}
