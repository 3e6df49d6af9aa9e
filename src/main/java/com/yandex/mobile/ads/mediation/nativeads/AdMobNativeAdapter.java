/*
 * Loads an AdMob native ad for the mediation layer. loadAd checks the ad unit id, initializes the
 * Mobile Ads SDK and builds the request from the parsed parameters. It then starts an AdLoader: an
 * AdMobNativeLoadListener with a new AdMobNativeAdHolder handles the loaded ad, and an
 * AdMobNativeAdListener handles failures. The adapter keeps no per-load fields, so each call
 * stands alone, and errors reach the mediation listener as failed loads.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestFactory;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public class AdMobNativeAdapter extends MediatedNativeAdapter {

    @NonNull
    private final AdErrorFactory errorMapper = new AdErrorFactory();
    @NonNull
    private final AdMobAdapterInfoProvider adapterInfoProvider = new AdMobAdapterInfoProvider();

    @Override
    public void loadAd(@NonNull Context context,
            @NonNull MediatedNativeAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras) {
        try {
            AdMobRequestParameters parameters = new AdMobRequestParameters(localExtras, serverExtras);
            String adUnitId = parameters.getAdUnitId();
            // Unlike the full-screen adapters, any Context is accepted here; only a null or empty
            // ad unit id is rejected.
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(errorMapper.createAdError("Invalid ad request parameters"));
                return;
            }

            MobileAds.initialize(context);
            AdRequest adRequest = new AdMobRequestFactory(parameters).createRequest();

            // A new holder is made on each call, so separate loads never share one.
            AdMobNativeAdHolder adMobNativeAdHolder = new AdMobNativeAdHolder();
            new AdLoader.Builder(context, adUnitId)
                    .forNativeAd(new AdMobNativeLoadListener(adMobNativeAdHolder, parameters, listener))
                    .withAdListener(new AdMobNativeAdListener(errorMapper, listener))
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setAdChoicesPlacement(parameters.getAdChoicesPlacement())
                            .setReturnUrlsForImageAssets(false)
                            .setRequestMultipleImages(false)
                            .setMediaAspectRatio(parameters.getMediaAspectRatio())
                            .build())
                    .build()
                    .loadAd(adRequest);
        } catch (Exception ex) {
            // Exceptions from parsing, initialization or loader setup become a load failure with
            // the exception message.
            listener.onAdFailedToLoad(errorMapper.createError(ex.getMessage()));
        }
    }

    @NonNull
    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.buildAdapterInfo();
    }
}
