/*
 * Builds the adapter description reported to the mediation host: a fixed adapter version and
 * network name, plus the AdMob SDK version read at call time.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;

public class AdMobAdapterInfoProvider {

    @NonNull
    private final AdMobHelper helper = new AdMobHelper();

    @NonNull
    public MediatedAdapterInfo buildAdapterInfo() {
        // Falls back to "null" when the AdMob SDK version can't be read
        String sdkVersion = "null";
        // Catching Throwable rather than Exception keeps errors as well as exceptions from
        // escaping, and leaves the "null" fallback in place.
        try {
            sdkVersion = MobileAds.getVersionString();
        } catch (Throwable ignored) {
            // NOP
        }

        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("21.1.0.0")
                .setNetworkName("admob")
                .setNetworkSdkVersion(sdkVersion)
                .build();
    }

}
