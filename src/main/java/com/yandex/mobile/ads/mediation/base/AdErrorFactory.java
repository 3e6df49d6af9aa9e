package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Builds the errors that the AdMob adapters report to the Yandex SDK.
 */
public class AdErrorFactory {

    private static final int ERROR_CODE_INTERNAL = 1;
    private static final int ERROR_CODE_INVALID_REQUEST = 2;

    @NonNull
    public AdRequestError createInvalidRequestError(String message) {
        return new AdRequestError(ERROR_CODE_INVALID_REQUEST, message);
    }

    /**
     * A request the adapter refuses, as createInvalidRequestError.
     */
    @NonNull
    public AdRequestError createAdError(String message) {
        return createInvalidRequestError(message);
    }

    @NonNull
    public AdRequestError createError(String message) {
        return new AdRequestError(ERROR_CODE_INTERNAL, message);
    }
}
