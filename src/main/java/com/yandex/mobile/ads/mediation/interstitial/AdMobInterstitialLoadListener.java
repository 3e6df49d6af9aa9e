/*
 * Acts as the AdMob interstitial load callback, then holds the loaded ad until showAd is called.
 * onAdLoaded stores the ad and attaches full-screen callbacks, so show, dismiss, click and
 * impression events reach the mediated listener, and only then reports the load. A load failure
 * goes to the error reporter instead. isAdLoaded and showAd both depend on the stored ad, which
 * stays null until a load succeeds.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded AdMob interstitial, shows it, and relays its events to the mediated listener.
 */
public class AdMobInterstitialLoadListener extends InterstitialAdLoadCallback {

    @NonNull
    private final InterstitialErrorReporter errorReporter;
    @NonNull
    private final MediatedInterstitialAdapterListener listener;
    /**
     * Null until onAdLoaded and never cleared here, so isAdLoaded stays true after the ad has been
     * shown.
     */
    @Nullable
    private InterstitialAd interstitialAd;

    public AdMobInterstitialLoadListener(@NonNull InterstitialErrorReporter errorReporter, @NonNull MediatedInterstitialAdapterListener listener) {
        this.errorReporter = errorReporter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        interstitialAd = ad;
        // The callback is attached before the load is reported, so a show that follows the report
        // already has its events wired.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() { listener.onInterstitialShown(); }

            @Override
            public void onAdDismissedFullScreenContent() { listener.onInterstitialDismissed(); }

            @Override
            public void onAdClicked() { listener.onInterstitialClicked(); }

            @Override
            public void onAdImpression() { listener.onAdImpression(); }
        });
        listener.onInterstitialLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The reporter wraps the AdMob message in an internal error and calls
        // onInterstitialFailedToLoad.
        errorReporter.reportError(error, listener);
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    /**
     * Does nothing when no ad has loaded, and the listener gets no callback in that case, so
     * callers check isAdLoaded first.
     */
    public void showAd(@NonNull Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
