/*
 * Adapts AppLovin incentivized interstitials to the mediated rewarded interface, with bidder-token
 * support. loadRewardedAd configures the request, gets an SDK for the zone's key and creates a
 * zone-bound AppLovinIncentivizedInterstitial and an AppLovinRewardedListener. With a bid id it
 * loads the ad through the ad service and keeps it in bidAd; without one it preloads the zone
 * object. showRewardedAd prefers bidAd and falls back to the zone object when that reports ready,
 * using the one listener for every callback. The context from the load is stored for showing, so
 * showing depends on an earlier load.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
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

public class AppLovinRewardedAdapter extends MediatedRewardedAdapter implements MediatedBidderTokenLoader {

    @NonNull
    private final AppLovinErrorFactory errorMapper = new AppLovinErrorFactory();
    @NonNull
    private final AppLovinSdkProvider sdkInitializer = new AppLovinSdkProvider();
    @NonNull
    private final AppLovinRequestConfigurator requestPreparer = new AppLovinRequestConfigurator();
    @NonNull
    private final AppLovinAdapterInfoProvider adapterInfoProvider = new AppLovinAdapterInfoProvider();
    /**
     * Built on the same SDK provider as ad loading.
     */
    @NonNull
    private final AppLovinTokenLoader bidderTokenLoader = new AppLovinTokenLoader(sdkInitializer);

    @Nullable
    private AppLovinIncentivizedInterstitial rewardedAd;
    /**
     * Kept from the last load and passed to show; cleared by onInvalidate.
     */
    @Nullable
    private Context context;
    /**
     * One listener per load, used as the load callback and in all four show-time callback slots.
     */
    @Nullable
    private AppLovinRewardedListener adListener;
    /** The ad loaded by bid token, which the zone object shows. */
    @Nullable
    private AppLovinAd bidAd;

    @Override
    public void loadRewardedAd(@NonNull Context context,
            @NonNull MediatedRewardedAdapterListener listener,
            @NonNull Map<String, Object> localExtras,
            @NonNull Map<String, String> serverExtras) {
        try {
            MediatedRequestParameters mediationParams = new MediatedRequestParameters(localExtras,
                    serverExtras);
            // Runs before zone info is read, so it happens even if the request then fails for lack
            // of a zone.
            requestPreparer.configure(context, mediationParams);
            final AppLovinZoneInfo zoneInfo = mediationParams.getZoneInfo();
            if (zoneInfo != null) {
                String appLovinSdkKey = zoneInfo.getSdkKey();
                AppLovinSdk sdk = sdkInitializer.getSdk(context, appLovinSdkKey);
                // Created for the zone on both load paths. isLoaded and showRewardedAd consult
                // this object and the ad loaded by bid token.
                rewardedAd = AppLovinIncentivizedInterstitial.create(zoneInfo.getZoneId(), sdk);
                this.context = context;
                adListener = new AppLovinRewardedListener(errorMapper, listener);

                String adToken = mediationParams.getBidId();
                // A bidding ad is loaded by its token, otherwise the zone's ad is preloaded
                if (adToken != null) {
                    // Captured in a final local for the anonymous class; it keeps delivering to
                    // this load's listener even if adListener is replaced later.
                    final AppLovinRewardedListener loadListener = adListener;
                    sdk.getAdService().loadNextAdForAdToken(adToken, new AppLovinAdLoadListener() {
                        @Override
                        public void adReceived(AppLovinAd ad) {
                            // Stored before the listener is notified, so isLoaded already sees the
                            // ad by the time success is reported.
                            bidAd = ad;
                            loadListener.adReceived(ad);
                        }

                        @Override
                        public void failedToReceiveAd(int errorCode) {
                            // The error code is forwarded as is to the shared listener.
                            loadListener.failedToReceiveAd(errorCode);
                        }
                    });
                } else {
                    // Without a bid id the zone object loads its own ad, and readiness is then
                    // read from that object.
                    rewardedAd.preload(adListener);
                }
            } else {
                // Missing zone info is reported as a load failure rather than thrown.
                listener.onRewardedAdFailedToLoad(errorMapper.createNoZoneError());
            }
        } catch (Exception ex) {
            // Exceptions from configuration, SDK lookup or object creation become a load failure
            // with the exception message.
            listener.onRewardedAdFailedToLoad(errorMapper.createError(ex.getMessage()));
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
        // Readiness is asked of the SDK object itself, unless an ad came by bid token.
        return rewardedAd != null && (bidAd != null || rewardedAd.isAdReadyToDisplay());
    }

    @Override
    public void showRewardedAd() {
        @Nullable
        AppLovinRewardedListener rewardedListener;
        // Nothing is shown without a listener, that is, before any successful setup or after
        // invalidation.
        if ((rewardedListener = adListener) != null) {
            if (rewardedAd != null && bidAd != null) {
                // A bid ad is shown explicitly through the zone object, with the same listener in
                // every callback slot.
                rewardedAd.show(bidAd, context, rewardedListener, rewardedListener, rewardedListener, rewardedListener);
            } else if (rewardedAd != null && rewardedAd.isAdReadyToDisplay()) {
                // On the zone path the object shows its own preloaded ad, and only when it reports
                // ready.
                rewardedAd.show(context, rewardedListener, rewardedListener, rewardedListener, rewardedListener);
            }
        }
    }

    @Override
    public void onInvalidate() {
        // Fields are cleared only when a load created the zone object; afterwards isLoaded is
        // false and showRewardedAd does nothing.
        if (rewardedAd != null) {
            rewardedAd = null;
            adListener = null;
            context = null;
            bidAd = null;
        }
    }
}
