/*
 * Wraps four ad SDKs behind a switch on SplashActivity.adNetwork: yandex, fan, max or unity. Two
 * startup methods each load an interstitial and then run the given callback on load or failure, so
 * the caller continues either way. showInterstitial and loadNativeAd first check adsEnabled, then
 * create a fresh loader per call, load, and show or attach the ad in the load callback. Load
 * failures are dropped without feedback. The class has no fields, so its instances carry no state
 * between calls.
 */
package com.syroRia.overgrowthmods.controllers;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.syroRia.overgrowthmods.SplashActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeBannerView;

/**
 * Loads and shows the ads of the network that the remote config picked (SplashActivity.adNetwork).
 * The ids are read from SplashActivity's fields by their config key (see ConfigResponseListener).
 */
public final class AdController {

    /**
     * fan at startup: loads the Audience Network interstitial (fan_int), then lets startup go on,
     * whether it loaded or not.
     */
    public void loadAd(SplashActivity activity, Runnable next) {
        // Both callbacks run next, so startup continues once per load result. The ad is a local
        // and is not kept after this method returns.
        InterstitialAd ad = new InterstitialAd(activity, SplashActivity.fanInterstitialId);
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) { next.run(); }

            @Override
            public void onError(Ad failed, AdError error) { next.run(); }
        });
        ad.loadAd();
    }

    /**
     * yandex at startup: loads the Yandex interstitial (yandex_int) and runs next once it has
     * loaded or failed.
     */
    public void runWhenReady(SplashActivity activity, Runnable next) {
        // Same pattern for Yandex: next runs on either load or failure, and the loaded ad is
        // discarded.
        InterstitialAdLoader loader = new InterstitialAdLoader(activity);
        loader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(com.yandex.mobile.ads.interstitial.InterstitialAd ad) { next.run(); }

            @Override
            public void onAdFailedToLoad(AdRequestError error) { next.run(); }
        });
        loader.loadAd(new AdRequestConfiguration.Builder(SplashActivity.yandexInterstitialId).build());
    }

    public void showAd(Activity activity) {
        // Delegates straight to showInterstitial.
        showInterstitial(activity);
    }

    /**
     * Loads the chosen network's interstitial and shows it once loaded; nothing with ads off.
     */
    public void showInterstitial(Activity activity) {
        // Putting the constant first in equals means a null flag counts as off instead of
        // throwing.
        if (!"true".equals(SplashActivity.adsEnabled)) return;
        // A switch on a String throws NullPointerException for a null adNetwork. A value outside
        // the four cases does nothing.
        switch (SplashActivity.adNetwork) {
            case "yandex":
                InterstitialAdLoader loader = new InterstitialAdLoader(activity);
                loader.setAdLoadListener(new InterstitialAdLoadListener() {
                    @Override
                    public void onAdLoaded(com.yandex.mobile.ads.interstitial.InterstitialAd ad) { ad.show(activity); }

                    @Override
                    public void onAdFailedToLoad(AdRequestError error) { }
                });
                loader.loadAd(new AdRequestConfiguration.Builder(SplashActivity.yandexInterstitialId).build());
                break;
            case "fan":
                InterstitialAd fan = new InterstitialAd(activity, SplashActivity.fanInterstitialId);
                fan.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) { fan.show(); }

                    @Override
                    public void onError(Ad ad, AdError error) { }
                });
                fan.loadAd();
                break;
            case "max":
                MaxInterstitialAd max = new MaxInterstitialAd(SplashActivity.maxInterstitialId, activity);
                max.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) { max.showAd(); }

                    @Override
                    public void onAdDisplayed(MaxAd ad) { }

                    @Override
                    public void onAdHidden(MaxAd ad) { }

                    @Override
                    public void onAdClicked(MaxAd ad) { }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) { }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
                });
                max.loadAd();
                break;
            case "unity":
                // The ad loads by placement id and is shown with the id the callback reports.
                UnityAds.load(SplashActivity.unityInterstitialId, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) { UnityAds.show(activity, placementId); }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
                });
                break;
        }
    }

    /**
     * Loads the chosen network's native ad into frame; unity has no native format and shows its
     * banner there instead. Nothing with ads off.
     */
    public void loadNativeAd(Activity activity, FrameLayout frame) {
        if (!"true".equals(SplashActivity.adsEnabled)) return;
        switch (SplashActivity.adNetwork) {
            case "yandex":
                NativeAdLoader loader = new NativeAdLoader(activity);
                loader.setNativeAdLoadListener(new NativeAdLoadListener() {
                    @Override
                    public void onAdLoaded(com.yandex.mobile.ads.nativeads.NativeAd ad) {
                        // A new NativeBannerView is appended for each loaded ad. frame is not
                        // cleared first, so repeated calls add further views.
                        NativeBannerView view = new NativeBannerView(activity);
                        view.setAd(ad);
                        frame.addView(view);
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError error) { }
                });
                loader.loadAd(new NativeAdRequestConfiguration.Builder(SplashActivity.yandexNativeId).build());
                break;
            case "fan":
                NativeAd fan = new NativeAd(activity, SplashActivity.fanNativeId);
                fan.setAdListener(new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) { frame.addView(NativeAdView.render(activity, fan)); }

                    @Override
                    public void onError(Ad ad, AdError error) { }
                });
                fan.loadAd();
                break;
            case "max":
                MaxNativeAdLoader max = new MaxNativeAdLoader(SplashActivity.maxNativeId, activity);
                max.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) { frame.addView(view); }
                });
                max.loadAd();
                break;
            case "unity":
                // Unity has no native path here, so a 320x50 banner is added to frame before load
                // is called on it.
                BannerView banner = new BannerView(activity, SplashActivity.unityBannerId, new UnityBannerSize(320, 50));
                frame.addView(banner);
                banner.load();
                break;
        }
    }
}
