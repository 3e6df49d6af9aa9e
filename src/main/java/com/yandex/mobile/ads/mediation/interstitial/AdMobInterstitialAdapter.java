/*
 * Loads an AdMob interstitial for the mediation layer and later shows it on the Activity that
 * requested it. loadInterstitial checks the parameters and initializes the Mobile Ads SDK. It then
 * keeps the Activity weakly and starts InterstitialAd.load with a new load listener, which it
 * stores in c. isLoaded and showInterstitial both go through that stored listener, so neither does
 * anything useful until a load has started. Bad parameters and thrown exceptions are both reported
 * through b, never thrown to the caller.
 */
package com.yandex.mobile.ads.mediation.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestFactory;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdMobInterstitialAdapter extends MediatedInterstitialAdapter {

    @NonNull
    private final InterstitialErrorReporter b = new InterstitialErrorReporter();
    @NonNull
    private final AdMobAdapterInfoProvider a = new AdMobAdapterInfoProvider();
    @Nullable
    private AdMobInterstitialLoadListener c;
    /**
     * Weak so a pending ad does not keep a finished Activity alive; once it is collected,
     * showInterstitial skips showing.
     */
    @Nullable
    private WeakReference<Activity> d;

    @Override
    public void loadInterstitial(@NonNull Context context,
                                 @NonNull MediatedInterstitialAdapterListener listener,
                                 @NonNull Map<String, Object> localExtras,
                                 @NonNull Map<String, String> serverExtras) {
        try {
            AdMobRequestParameters parameters = new AdMobRequestParameters(localExtras, serverExtras);
            String adUnitId = parameters.getAdUnitId();
            // A non-Activity context is rejected because showing needs an Activity; a null or
            // empty ad unit id is rejected as well.
            if (TextUtils.isEmpty(adUnitId) || !(context instanceof Activity)) {
                b.reportError("Invalid ad request parameters", listener);
                return;
            }

            MobileAds.initialize(context);
            d = new WeakReference<Activity>((Activity) context);

            InterstitialAd.load(context,
                    adUnitId,
                    new AdMobRequestFactory(parameters).createRequest(),
                    c = new AdMobInterstitialLoadListener(b, listener));
        } catch (Exception ex) {
            b.reportError(ex.getMessage(), listener);
        }
    }

    @NonNull
    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return a.buildAdapterInfo();
    }

    @Override
    public boolean shouldTrackImpressionAutomatically() {
        return false;
    }

    @Override
    public void onInvalidate() {
        if (c != null) {
            // Dropping the listener makes isLoaded return false and showInterstitial do nothing
            // until the next load.
            c = null;
        }
    }

    @Override
    public boolean isLoaded() {
        return c != null && c.isAdLoaded();
    }

    @Override
    public void showInterstitial() {
        final Activity activity = d != null ? d.get() : null;
        if (activity != null && c != null) {
            c.showAd(activity);
        }
    }
}
