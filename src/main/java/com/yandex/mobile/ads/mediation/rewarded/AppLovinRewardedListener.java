/*
 * Adapts AppLovin's separate load, reward, display, click and playback callbacks into one object
 * that forwards each event to a single MediatedRewardedAdapterListener. Load failures are turned
 * into mediated errors through the shared AppLovinErrorFactory. Callbacks hold no state between
 * them, so AppLovin may call them in any order and each is forwarded as it arrives.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.yandex.mobile.ads.mediation.base.AppLovinErrorFactory;
import com.yandex.mobile.ads.mediation.base.MediatedReward;

import java.util.Map;

/**
 * Relays the AppLovin rewarded ad's load, failure, show, dismissal, clicks and verified reward to
 * the mediated listener. A response without amount and currency gives a null reward, which leaves
 * the reward to the Yandex SDK's own settings.
 */
public class AppLovinRewardedListener implements AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener,
        AppLovinAdDisplayListener, AppLovinAdClickListener {

    /**
     * Builds the load-failure error from AppLovin's integer code.
     */
    @NonNull
    private final AppLovinErrorFactory errorFactory;
    /**
     * Receives every forwarded event; nothing is buffered or filtered on the way.
     */
    @NonNull
    private final MediatedRewardedAdapterListener listener;

    public AppLovinRewardedListener(@NonNull AppLovinErrorFactory errorFactory, @NonNull MediatedRewardedAdapterListener listener) {
        this.errorFactory = errorFactory;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        listener.onRewardedAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The message carries only the raw code, so a code of 5 reaches the listener as "AppLovin
        // error code 5".
        listener.onRewardedAdFailedToLoad(errorFactory.createError("AppLovin error code " + errorCode));
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        MediatedReward reward = null;
        try {
            // Integer.parseInt throws NumberFormatException for a null, non-numeric or
            // out-of-int-range "amount", so any of these leaves the reward null. An amount of "10"
            // builds a reward of 10 with whatever "currency" holds, even if that is null.
            reward = new MediatedReward(Integer.parseInt(response.get("amount")), response.get("currency"));
        } catch (NumberFormatException ignored) {
            // No amount: the reward stays null
        }
        // Always called, so the listener hears of every verified reward even when the amount could
        // not be read.
        listener.onRewarded(reward);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        // Each display is reported as a show first and then as an impression.
        listener.onRewardedAdShown();
        listener.onAdImpression();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        listener.onRewardedAdDismissed();
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        listener.onRewardedAdClicked();
    }

    /**
     * Playback start has no counterpart on the mediated listener, so it is dropped.
     */
    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
    }
}
