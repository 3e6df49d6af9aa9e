package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An AppLovin zone and the SDK key it belongs to, if one was given.
 */
public class AppLovinZoneInfo {

    @Nullable
    private final String sdkKey;
    @NonNull
    private final String zoneId;

    public AppLovinZoneInfo(@Nullable String sdkKey, @NonNull String zoneId) {
        this.sdkKey = sdkKey;
        this.zoneId = zoneId;
    }

    @Nullable
    public String getSdkKey() {
        return sdkKey;
    }

    @NonNull
    public String getZoneId() {
        return zoneId;
    }
}
