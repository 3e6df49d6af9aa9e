/*
 * Acts as the AdMob rewarded load callback, then holds the loaded ad until showAd is called. On
 * load it stores the ad, attaches full-screen callbacks that forward shown, dismissed, clicked and
 * impression, and reports the load. On failure the error reporter turns the AdMob message into an
 * internal error. showAd passes a reward callback that converts AdMob's reward into a
 * MediatedReward.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yandex.mobile.ads.mediation.base.MediatedReward;

/**
 * Keeps the loaded AdMob rewarded ad, shows it, and relays its events and reward to the mediated
 * listener.
 */
public class AdMobRewardedLoadListener extends RewardedAdLoadCallback {

    @NonNull
    private final AdMobRewardedErrorReporter errorReporter;
    @NonNull
    private final MediatedRewardedAdapterListener listener;
    /**
     * Null until onAdLoaded and not reset after showing, so isAdLoaded stays true after a show.
     */
    @Nullable
    private RewardedAd rewardedAd;

    public AdMobRewardedLoadListener(@NonNull AdMobRewardedErrorReporter errorReporter, @NonNull MediatedRewardedAdapterListener listener) {
        this.errorReporter = errorReporter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        rewardedAd = ad;
        // The callback is attached before onRewardedAdLoaded, so events from a show triggered by
        // the load report are already forwarded.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() { listener.onRewardedAdShown(); }

            @Override
            public void onAdDismissedFullScreenContent() { listener.onRewardedAdDismissed(); }

            @Override
            public void onAdClicked() { listener.onRewardedAdClicked(); }

            @Override
            public void onAdImpression() { listener.onAdImpression(); }
        });
        listener.onRewardedAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        errorReporter.reportError(error, listener);
    }

    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    /**
     * Without a loaded ad nothing happens and the listener gets no callback.
     */
    public void showAd(@NonNull Activity activity) {
        if (rewardedAd != null) {
            // AdMob calls this when the user earns the reward, separately from the full-screen
            // events; the MediatedReward takes the amount first, then the type.
            rewardedAd.show(activity, reward -> listener.onRewarded(new MediatedReward(reward.getAmount(), reward.getType())));
        }
    }
}
