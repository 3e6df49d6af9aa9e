/*
 * Builds AdRequestError values with two codes. Code 2 is for requests rejected before loading,
 * either bad parameters or a missing zone id. Code 1 is for failures reported by AppLovin, with a
 * message supplied by the caller.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Builds the errors that the AppLovin adapters report to the Yandex SDK.
 */
public class AppLovinErrorFactory {

    /**
     * These are the same values AdErrorFactory uses, so AdMob and AppLovin errors share one
     * numbering.
     */
    private static final int ERROR_CODE_INTERNAL = 1;
    private static final int ERROR_CODE_INVALID_REQUEST = 2;

    @NonNull
    public AdRequestError createInvalidRequestError() {
        return new AdRequestError(ERROR_CODE_INVALID_REQUEST, "Invalid ad request parameters");
    }

    @NonNull
    public AdRequestError createNoZoneError() {
        return new AdRequestError(ERROR_CODE_INVALID_REQUEST, "Invalid ad request parameters: no zone id");
    }

    @NonNull
    public AdRequestError createError(String message) {
        return new AdRequestError(ERROR_CODE_INTERNAL, message);
    }
}
