// Stand-in for the AppLovin SDK (ad service, not rebuilt): a rewarded ad for a zone; it preloads, shows once ready or shows
// an ad it is given, and verifies the reward its server sets, none here (an empty response).
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public final class AppLovinIncentivizedInterstitial {

    public final String zoneId;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(String zoneId) { this.zoneId = zoneId; }

    /**
     * The sdk argument is ignored; preload uses a new ad service instead of the given SDK's.
     */
    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) { return new AppLovinIncentivizedInterstitial(zoneId); }

    public void preload(AppLovinAdLoadListener listener) {
        new com.applovin.sdk.AppLovinAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd loaded) {
                ad = loaded;
                listener.adReceived(loaded);
            }

            @Override
            public void failedToReceiveAd(int errorCode) { listener.failedToReceiveAd(errorCode); }
        });
    }

    public boolean isAdReadyToDisplay() { return ad != null; }

    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        AppLovinAd shown = ad;
        ad = null;
        show(shown, context, rewardListener, videoListener, displayListener, clickListener);
    }

    public void show(AppLovinAd shown, Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        displayListener.adDisplayed(shown);
        videoListener.videoPlaybackBegan(shown);
        // Always verifies the reward with an empty response; the SDK validates with its server and
        // may reject it.
        rewardListener.userRewardVerified(shown, Collections.emptyMap());
    }
}
