/*
 * Acts as all four AppLovin listeners for one interstitial. When AppLovin delivers an ad, it goes
 * first to the AppLovinAdLoadedListener and only then is the mediated listener told the
 * interstitial loaded, so the ad is handed over before the load is reported. A failure becomes an
 * internal error that keeps the numeric code in its text. Display, hide and click map to shown
 * plus impression, dismissed, and clicked.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;

/**
 * Hands the received interstitial to the adapter and relays load, failure, show, dismissal and
 * clicks to the mediated listener.
 */
public class AppLovinInterstitialListener implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener,
        AppLovinAdVideoPlaybackListener {

    /** Gets the interstitial that AppLovin loaded. */
    public interface AppLovinAdLoadedListener {
        /**
         * Called with the ad before onInterstitialLoaded, so the receiver already has the ad when
         * the load is reported; the parameter is marked nullable.
         */
        void onAppLovinAdLoaded(@Nullable AppLovinAd ad);
    }

    @NonNull
    private final AppLovinErrorFactory errorFactory;
    @NonNull
    private final MediatedInterstitialAdapterListener listener;
    @NonNull
    private final AppLovinAdLoadedListener loadedListener;

    public AppLovinInterstitialListener(@NonNull AppLovinErrorFactory errorFactory, @NonNull MediatedInterstitialAdapterListener listener,
                                        @NonNull AppLovinAdLoadedListener loadedListener) {
        this.errorFactory = errorFactory;
        this.listener = listener;
        this.loadedListener = loadedListener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        loadedListener.onAppLovinAdLoaded(ad);
        listener.onInterstitialLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The AppLovin code appears only in the message, and the error code is always the internal
        // one.
        listener.onInterstitialFailedToLoad(errorFactory.createError("AppLovin error code " + errorCode));
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        // A single display event produces both shown and impression, in that order.
        listener.onInterstitialShown();
        listener.onAdImpression();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        listener.onInterstitialDismissed();
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        listener.onInterstitialClicked();
    }

    /**
     * The start of video playback is not forwarded.
     */
    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
    }
}
