/*
 * Adapts AdMob banner callbacks to the mediated banner listener. Each AdMob event is forwarded one
 * to one: a successful load carries the same AdView passed to the constructor, and a failure
 * becomes an internal error built by the error factory.
 */
package com.yandex.mobile.ads.mediation.banner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

/**
 * Relays the AdMob banner's load, failure, clicks and impressions to the mediated listener.
 */
public class AdMobAdListener extends AdListener {

    @NonNull
    private final AdView adView;
    @NonNull
    private final AdErrorFactory errorFactory;
    @NonNull
    private final MediatedBannerAdapterListener listener;

    public AdMobAdListener(@NonNull AdView adView, @NonNull AdErrorFactory errorFactory, @NonNull MediatedBannerAdapterListener listener) {
        this.adView = adView;
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        // The listener receives the view given to the constructor, so this must be built with the
        // AdView that actually loads.
        listener.onAdLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the AdMob message is kept, and the factory gives every such failure the internal
        // code.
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
