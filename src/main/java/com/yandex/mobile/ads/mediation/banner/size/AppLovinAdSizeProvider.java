package com.yandex.mobile.ads.mediation.banner.size;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinAdSize;
import com.yandex.mobile.ads.mediation.base.MediatedRequestParameters;

/**
 * The largest AppLovin banner size that fits the requested width and height (local extras, else
 * server extras); null when none fits or no size is given.
 */
public class AppLovinAdSizeProvider {

    private static final AppLovinAdSize[] SIZES = {AppLovinAdSize.MREC, AppLovinAdSize.LEADER, AppLovinAdSize.BANNER};

    @Nullable
    public AppLovinAdSize getAdSize(@NonNull Context context, @NonNull MediatedRequestParameters parameters) {
        Integer width = parameters.getWidth();
        Integer height = parameters.getHeight();
        if (width == null || height == null) {
            width = parameters.getWidthFromStrings();
            height = parameters.getHeightFromStrings();
        }
        if (width == null || height == null) {
            return null;
        }
        for (AppLovinAdSize size : SIZES) {
            if (size.getWidth() <= width && size.getHeight() <= height) {
                return size;
            }
        }
        return null;
    }
}
