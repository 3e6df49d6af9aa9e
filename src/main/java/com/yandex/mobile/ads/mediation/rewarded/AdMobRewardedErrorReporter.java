package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;

/**
 * Reports rewarded failures: a refused request as the invalid-request error, an AdMob load failure
 * with its message.
 */
public class AdMobRewardedErrorReporter {

    @NonNull
    private final AdErrorFactory errorFactory = new AdErrorFactory();

    public void reportError(String message, @NonNull MediatedRewardedAdapterListener listener) {
        listener.onRewardedAdFailedToLoad(errorFactory.createInvalidRequestError(message));
    }

    public void reportError(@NonNull LoadAdError error, @NonNull MediatedRewardedAdapterListener listener) {
        listener.onRewardedAdFailedToLoad(errorFactory.createError(error.getMessage()));
    }
}
