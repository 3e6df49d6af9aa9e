/*
 * Loads an AdMob rewarded ad and shows it on the Activity that requested it. loadRewardedAd
 * requires an ad unit id and an Activity context, then initializes Mobile Ads and keeps a weak
 * reference to the Activity. It passes a new AdMobRewardedLoadListener to RewardedAd.load and
 * stores it as loadCallback. isLoaded and showRewardedAd use only that stored listener and the
 * Activity, so both do nothing before a load and after onInvalidate.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.mediation.base.AdMobAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.AdMobRequestFactory;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdMobRewardedAdapter extends MediatedRewardedAdapter {

    @NonNull
    private final AdMobRewardedErrorReporter errorReporter = new AdMobRewardedErrorReporter();
    @NonNull
    private final AdMobAdapterInfoProvider adapterInfoProvider = new AdMobAdapterInfoProvider();

    @Nullable
    private WeakReference<Activity> activityRef;
    @Nullable
    private AdMobRewardedLoadListener loadCallback;

    @Override
    public void loadRewardedAd(@NonNull Context context,
                               @NonNull MediatedRewardedAdapterListener listener,
                               @NonNull Map<String, Object> localExtras,
                               @NonNull Map<String, String> serverExtras) {
        try {
            AdMobRequestParameters parameters = new AdMobRequestParameters(localExtras, serverExtras);
            String adUnitId = parameters.getAdUnitId();
            // Rewarded ads are shown on an Activity, so other contexts fail here before any SDK
            // call.
            if (TextUtils.isEmpty(adUnitId) || !(context instanceof Activity)) {
                errorReporter.reportError("Invalid ad request parameters", listener);
                return;
            }

            MobileAds.initialize(context);
            activityRef = new WeakReference<Activity>((Activity) context);

            RewardedAd.load(context,
                    adUnitId,
                    new AdMobRequestFactory(parameters).createRequest(),
                    loadCallback = new AdMobRewardedLoadListener(errorReporter, listener));
        } catch (Exception ex) {
            // Exceptions thrown during setup are reported with their message instead of
            // propagating.
            errorReporter.reportError(ex.getMessage(), listener);
        }
    }

    @NonNull
    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return adapterInfoProvider.buildAdapterInfo();
    }

    @Override
    public boolean shouldTrackImpressionAutomatically() {
        return false;
    }

    @Override
    public void onInvalidate() {
        // Clearing both fields makes isLoaded false and showRewardedAd a no-op until the next
        // load.
        loadCallback = null;
        activityRef = null;
    }

    @Override
    public boolean isLoaded() {
        return loadCallback != null && loadCallback.isAdLoaded();
    }

    @Override
    public void showRewardedAd() {
        final Activity activity = activityRef != null ? activityRef.get() : null;
        @Nullable
        AdMobRewardedLoadListener rewardedLoadListener;
        // The field is copied to a local so the null check and the call use the same reference.
        if (activity != null && (rewardedLoadListener = loadCallback) != null) {
            rewardedLoadListener.showAd(activity);
        }
    }
}
