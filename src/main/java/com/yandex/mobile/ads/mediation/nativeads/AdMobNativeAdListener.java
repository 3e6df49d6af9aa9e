/*
 * Forwards AdMob native ad events to the mediated native listener. A load failure becomes an
 * internal error that keeps the AdMob message, and clicks and impressions pass through unchanged.
 * A successful load is not handled here; AdMobNativeLoadListener reports it.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

/**
 * Relays the AdMob native ad's failure, clicks and impressions to the mediated listener.
 */
public class AdMobNativeAdListener extends AdListener {

    @NonNull
    private final AdErrorFactory errorFactory;
    @NonNull
    private final MediatedNativeAdapterListener listener;

    public AdMobNativeAdListener(@NonNull AdErrorFactory errorFactory, @NonNull MediatedNativeAdapterListener listener) {
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the message is carried over, and every failure gets the internal error code.
        listener.onAdFailedToLoad(errorFactory.createError(error.getMessage()));
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }
}
