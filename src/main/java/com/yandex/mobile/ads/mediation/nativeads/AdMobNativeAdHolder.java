package com.yandex.mobile.ads.mediation.nativeads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the loaded AdMob native ad for the Yandex SDK, with where its AdChoices icon goes.
 */
public class AdMobNativeAdHolder extends MediatedNativeAd {

    @Nullable
    public NativeAd nativeAd;
    @Nullable
    public Integer adChoicesGravity;

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
