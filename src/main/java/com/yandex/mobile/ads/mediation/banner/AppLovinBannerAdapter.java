/*
 * Loads AppLovin banners and supplies bidder tokens for bidding. loadBanner wraps the extras, lets
 * the configurator apply them, and resolves zone info and a size. It then gets an SDK instance for
 * the zone's SDK key and creates an AppLovinAdView with a single AppLovinAdListener registered for
 * click, display, load and view events. Loading goes through the SDK's ad service, by bid token
 * when bidding data carries one and by zone id otherwise. onInvalidate undoes the four
 * registrations, destroys the view and clears the field. Token requests are delegated to an
 * AppLovinTokenLoader that shares this adapter's SDK provider.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.yandex.mobile.ads.mediation.banner.size.AppLovinAdSizeProvider;
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestConfigurator;
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider;
import com.yandex.mobile.ads.mediation.base.AppLovinTokenLoader;
import com.yandex.mobile.ads.mediation.base.AppLovinZoneInfo;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoader;
import com.yandex.mobile.ads.mediation.base.MediatedRequestParameters;

import java.util.Map;

public class AppLovinBannerAdapter extends MediatedBannerAdapter
        implements MediatedBidderTokenLoader {

    @NonNull
    private final AppLovinErrorFactory errorFactory = new AppLovinErrorFactory();
    @NonNull
    private final AppLovinAdSizeProvider adSizeProvider = new AppLovinAdSizeProvider();
    @NonNull
    private final AppLovinSdkProvider sdkProvider = new AppLovinSdkProvider();
    @NonNull
    private final AppLovinRequestConfigurator requestConfigurator = new AppLovinRequestConfigurator();
    @NonNull
    private final AppLovinAdapterInfoProvider adapterInfoProvider = new AppLovinAdapterInfoProvider();
    /**
     * Built with the same sdkProvider as the banner path, so token loading and banner loading
     * obtain SDK instances the same way.
     */
    @NonNull
    private final AppLovinTokenLoader bidderTokenLoader = new AppLovinTokenLoader(sdkProvider);
    @Nullable
    private AppLovinAdView adView;

    @Override
    public void loadBanner(
            @NonNull final Context context,
            @NonNull final MediatedBannerAdapterListener mediatedListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras
    ) {
        try {
            MediatedRequestParameters requestParameters =
                    new MediatedRequestParameters(localExtras, serverExtras);
            // Configuration is applied before the zone, the size or any SDK instance is resolved
            // below.
            requestConfigurator.configure(context, requestParameters);

            AppLovinZoneInfo zoneInfo = requestParameters.getZoneInfo();
            AppLovinAdSize appLovinAdSize = adSizeProvider.getAdSize(context, requestParameters);
            // zoneInfo is null when neither zone_id nor a usable composite_id is present. Either
            // that or a missing size fails the request as invalid.
            if (appLovinAdSize == null || zoneInfo == null) {
                mediatedListener.onAdFailedToLoad(errorFactory.createInvalidRequestError());
                return;
            }

            // The SDK key can be null when only zone_id was supplied without sdk_key, and it is
            // handed to the provider unchanged.
            String sdkKey = zoneInfo.getSdkKey();
            AppLovinSdk sdk = sdkProvider.getSdk(context, sdkKey);
            adView = new AppLovinAdView(sdk, appLovinAdSize, context);

            AppLovinAdListener adListener =
                    new AppLovinAdListener(adView, errorFactory, mediatedListener);
            // One listener object takes all four event kinds and also serves as the load callback
            // below, so the ad service's result reaches the listener that holds the view.
            adView.setAdClickListener(adListener);
            adView.setAdDisplayListener(adListener);
            adView.setAdLoadListener(adListener);
            adView.setAdViewEventListener(adListener);

            String zoneId = zoneInfo.getZoneId();
            AppLovinAdService adService = sdk.getAdService();
            String bidId = requestParameters.getBidId();
            // getBidId yields null when bidding_data is absent or unparsable, lacks bid_id, or
            // holds "" or "null", so each of those cases falls back to zone loading. For example,
            // bidding_data {"bid_id":"abc"} leads to loadNextAdForAdToken("abc").
            if (bidId != null) {
                adService.loadNextAdForAdToken(bidId, adListener);
            } else {
                adService.loadNextAdForZoneId(zoneId, adListener);
            }
        } catch (Exception exception) {
            // The exception message may be null, and it is passed on as is.
            mediatedListener.onAdFailedToLoad(errorFactory.createError(exception.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        if (adView != null) {
            adView.setAdClickListener(null);
            adView.setAdDisplayListener(null);
            adView.setAdLoadListener(null);
            adView.setAdViewEventListener(null);
            adView.destroy();
            // Clearing the field makes a repeated onInvalidate a no-op.
            adView = null;
        }
    }

    @Override
    public void loadBidderToken(
            @NonNull final Context context,
            @NonNull final Map<String, String> serverExtras,
            @NonNull final MediatedBidderTokenLoadListener bidderTokenLoadListener
    ) {
        // Returns at once; the token or the failure arrives later on the listener from a
        // background thread.
        bidderTokenLoader.startLoading(context, serverExtras, bidderTokenLoadListener);
    }

    @NonNull
    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.buildAdapterInfo();
    }
}
