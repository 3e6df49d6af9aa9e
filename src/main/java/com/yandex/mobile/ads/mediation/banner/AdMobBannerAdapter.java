/*
 * Loads an AdMob banner on behalf of the mediation host. loadBanner reads request parameters from
 * the two extras maps, resolves a banner size and an ad unit id, initializes the Mobile Ads SDK
 * and builds an AdRequest. It then starts loading into a new AdView whose listener forwards
 * results to the host listener. The adView field is shared with onInvalidate, which detaches the
 * listener and destroys the view. Any exception thrown during loading is reported to the host as a
 * load failure instead of being propagated.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.mediation.base.AdErrorFactory;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestFactory;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public class AdMobBannerAdapter extends MediatedBannerAdapter {

    @NonNull
    private final AdErrorFactory errorFactory = new AdErrorFactory();
    @NonNull
    private final AdMobAdapterInfoProvider adapterInfoProvider = new AdMobAdapterInfoProvider();
    @NonNull
    private final AdMobAdSizeProvider adSizeProvider = new AdMobAdSizeProvider();
    @Nullable
    private AdView adView;

    @Override
    public void loadBanner(
            @NonNull final Context context,
            @NonNull final MediatedBannerAdapterListener mediatedBannerAdapterListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras
    ) {
        try {
            AdMobRequestParameters requestParameters = new AdMobRequestParameters(localExtras, serverExtras);
            String adUnitId = requestParameters.getAdUnitId();
            AdSize adSize = adSizeProvider.getAdSize(context, requestParameters);
            // Both a size and a non-empty ad unit id are required. A missing or "" ad unit id
            // fails as an invalid request before the SDK is touched.
            if (adSize == null || TextUtils.isEmpty(adUnitId)) {
                mediatedBannerAdapterListener.onAdFailedToLoad(
                        errorFactory.createInvalidRequestError("Invalid ad request parameters"));
                return;
            }

            // The SDK is initialized on every call that passes validation, right before the
            // request is built.
            MobileAds.initialize(context);
            AdMobRequestFactory adMobRequestFactory = new AdMobRequestFactory(requestParameters);
            AdRequest adRequest = adMobRequestFactory.createAdRequest();

            // The view is kept in the field so that onInvalidate can release it later.
            adView = new AdView(context);
            adView.setAdSize(adSize);
            adView.setAdUnitId(adUnitId);
            // The listener gets both the view and the host listener, so load outcomes flow from
            // AdMob back to the host through it.
            adView.setAdListener(new AdMobAdListener(adView, errorFactory, mediatedBannerAdapterListener));
            adView.loadAd(adRequest);

        } catch (Exception exception) {
            // The exception message may be null, and it is passed on as is.
            mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createError(exception.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        if (adView != null) {
            // The listener is cleared before destroy, so the view no longer holds a path to the
            // host listener.
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @NonNull
    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.buildAdapterInfo();
    }

    @Override
    public boolean shouldTrackImpressionAutomatically() {
        // Reports false, which declines automatic impression tracking for this adapter.
        return false;
    }
}
