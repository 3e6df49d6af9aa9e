/*
 * Adapts the AppLovin SDK to the mediated interstitial interface, including bidder-token loading
 * for bidding. loadInterstitial configures the request and gets an SDK for the zone's SDK key. It
 * creates an interstitial dialog with one AppLovinInterstitialListener for click, display, load
 * and video events. It then asks the ad service for an ad, by bid token or by zone id. The
 * listener passes the delivered ad back through onAppLovinAdLoaded, and isLoaded and
 * showInterstitial need that stored ad together with the dialog. onInvalidate detaches the
 * listeners and drops the dialog and the ad.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinSdk;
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

public class AppLovinInterstitialAdapter extends MediatedInterstitialAdapter
        implements AppLovinInterstitialListener.AppLovinAdLoadedListener,
        MediatedBidderTokenLoader {

    @NonNull
    private final AppLovinErrorFactory errorMapper = new AppLovinErrorFactory();
    @NonNull
    private final AppLovinSdkProvider  sdkInitializer = new AppLovinSdkProvider();
    @NonNull
    private final AppLovinRequestConfigurator requestPreparer = new AppLovinRequestConfigurator();
    @NonNull
    private final AppLovinAdapterInfoProvider adapterInfoProvider = new AppLovinAdapterInfoProvider();
    /**
     * Built on the same sdkInitializer, so token loading and ad loading get their SDKs from one
     * provider.
     */
    @NonNull
    private final AppLovinTokenLoader bidderTokenLoader = new AppLovinTokenLoader(sdkInitializer);

    /**
     * Set on each load that has zone info; checked by isLoaded and used for zone-id loads.
     */
    @Nullable
    private String zoneId;
    @Nullable
    private AppLovinInterstitialAdDialog interstitialDialog;
    /**
     * Filled by onAppLovinAdLoaded through the listener; stays null until the ad service delivers
     * an ad.
     */
    @Nullable
    private AppLovinAd loadedAd;

    @Override
    public void loadInterstitial(@NonNull Context context,
            @NonNull MediatedInterstitialAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras) {
        try {
            MediatedRequestParameters mediationParams = new MediatedRequestParameters(localExtras,
                    serverExtras);
            // Configuration runs before zone info is checked, so it happens even when the request
            // then fails for lack of a zone.
            requestPreparer.configure(context, mediationParams);
            final AppLovinZoneInfo zoneInfo = mediationParams.getZoneInfo();
            if (zoneInfo != null) {
                String appLovinSdkKey = zoneInfo.getSdkKey();
                AppLovinSdk sdk = sdkInitializer.getSdk(context, appLovinSdkKey);
                AppLovinInterstitialListener interstitialListener =
                        new AppLovinInterstitialListener(errorMapper, listener, this);
                zoneId = zoneInfo.getZoneId();
                interstitialDialog = AppLovinInterstitialAd.create(sdk, context);

                // One listener object receives all four event kinds, so it alone turns dialog
                // events into calls on the mediation listener.
                interstitialDialog.setAdClickListener(interstitialListener);
                interstitialDialog.setAdDisplayListener(interstitialListener);
                interstitialDialog.setAdLoadListener(interstitialListener);
                interstitialDialog.setAdVideoPlaybackListener(interstitialListener);

                AppLovinAdService adService = sdk.getAdService();
                String adToken = mediationParams.getBidId();
                // A bidding ad is loaded by its token, otherwise by the zone id
                if (adToken != null) {
                    adService.loadNextAdForAdToken(adToken, interstitialListener);
                } else {
                    adService.loadNextAdForZoneId(zoneId, interstitialListener);
                }
            } else {
                // Missing zone info is reported directly as a load failure rather than thrown.
                listener.onInterstitialFailedToLoad(errorMapper.createNoZoneError());
            }
        } catch (Exception ex) {
            // Any exception while configuring, creating the dialog or starting the load becomes a
            // load failure carrying the exception message.
            listener.onInterstitialFailedToLoad(errorMapper.createError(ex.getMessage()));
        }
    }

    @Override
    public void loadBidderToken(@NonNull Context context,
                                @NonNull Map<String, String> serverExtras,
                                @NonNull MediatedBidderTokenLoadListener listener) {
        // Delegates to the shared token loader; the result arrives at the given listener.
        bidderTokenLoader.startLoading(context, serverExtras, listener);
    }

    @NonNull
    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.buildAdapterInfo();
    }

    @Override
    public boolean isLoaded() {
        // All three must be set: a zone id and dialog from a load, and an ad delivered to
        // onAppLovinAdLoaded.
        return zoneId != null && interstitialDialog != null && loadedAd != null;
    }

    @Override
    public void showInterstitial() {
        if (interstitialDialog != null) {
            if (loadedAd != null) {
                // Shows exactly the ad that was delivered to onAppLovinAdLoaded; without it
                // nothing is shown.
                interstitialDialog.showAndRender(loadedAd);
            }
        }
    }

    @Override
    public void onAppLovinAdLoaded(@Nullable AppLovinAd ad) {
        // May store null, which makes isLoaded false again.
        loadedAd = ad;
    }

    @Override
    public void onInvalidate() {
        // Listeners are cleared before the dialog is dropped, so the dialog no longer forwards
        // click, display, load or playback events to the old listener.
        if (interstitialDialog != null) {
            interstitialDialog.setAdClickListener(null);
            interstitialDialog.setAdDisplayListener(null);
            interstitialDialog.setAdLoadListener(null);
            interstitialDialog.setAdVideoPlaybackListener(null);
            interstitialDialog = null;
        }
        // Cleared even when no dialog exists, so isLoaded reports false after invalidation.
        loadedAd = null;
    }
}
