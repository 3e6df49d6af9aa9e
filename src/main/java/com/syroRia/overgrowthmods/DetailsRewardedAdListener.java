/*
 * Shows a rewarded ad on the details screen as soon as it loads, and loads it again when something
 * fails. A load failure retries after a growing delay counted in details.retryAttempt, and a
 * successful load resets the count to 0. A display failure reloads at once, with no delay.
 */
package com.syroRia.overgrowthmods;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

public final class DetailsRewardedAdListener implements MaxRewardedAdListener {

    public final DetailsActivity details;

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        details.rewardedAd.showAd();
        details.retryAttempt = 0;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds
        details.retryAttempt++;
        // Attempts 1 to 6 wait 2, 4, 8, 16, 32 and 64 seconds. From attempt 6 on the exponent
        // stays at 6, so every later retry waits 64 seconds.
        long retryDelay = (long) Math.pow(2.0, Math.min(6, details.retryAttempt));

        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                details.rewardedAd.loadAd();
            }
        }, TimeUnit.SECONDS.toMillis(retryDelay));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        details.rewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    public DetailsRewardedAdListener(DetailsActivity details) {
        this.details = details;
    }
}
