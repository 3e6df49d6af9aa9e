package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;

/**
 * The banner size from width and height in the local extras, else from the server extras; null
 * when neither gives both.
 */
public class AdMobAdSizeProvider {

    @Nullable
    public AdSize getAdSize(@NonNull Context context, @NonNull AdMobRequestParameters parameters) {
        Integer width = parameters.getWidth();
        Integer height = parameters.getHeight();
        if (width == null || height == null) {
            width = parameters.getWidthFromStrings();
            height = parameters.getHeightFromStrings();
        }
        return width != null && height != null ? new AdSize(width, height) : null;
    }
}
