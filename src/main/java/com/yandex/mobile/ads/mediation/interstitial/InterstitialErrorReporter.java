package com.yandex.mobile.ads.mediation.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

/**
 * Reports interstitial failures: a refused request as the invalid-request error, an AdMob load
 * failure with its message.
 */
public class InterstitialErrorReporter {

    @NonNull
    private final AdErrorFactory errorFactory = new AdErrorFactory();

    public void reportError(String message, @NonNull MediatedInterstitialAdapterListener listener) {
        listener.onInterstitialFailedToLoad(errorFactory.createInvalidRequestError(message));
    }

    public void reportError(@NonNull LoadAdError error, @NonNull MediatedInterstitialAdapterListener listener) {
        listener.onInterstitialFailedToLoad(errorFactory.createError(error.getMessage()));
    }
}
