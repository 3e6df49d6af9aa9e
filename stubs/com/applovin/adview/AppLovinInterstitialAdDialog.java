// Stand-in for the AppLovin SDK (ad service, not rebuilt): the interstitial dialog, which shows the ad it is given.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public final class AppLovinInterstitialAdDialog {

    public AppLovinAdClickListener clickListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdLoadListener loadListener;
    public AppLovinAdVideoPlaybackListener videoListener;

    public void setAdClickListener(AppLovinAdClickListener value) { clickListener = value; }

    public void setAdDisplayListener(AppLovinAdDisplayListener value) { displayListener = value; }

    public void setAdLoadListener(AppLovinAdLoadListener value) { loadListener = value; }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener value) { videoListener = value; }

    public void showAndRender(AppLovinAd ad) {
        // Reports display and playback at once, never adHidden, which the SDK sends when the ad
        // closes.
        if (displayListener != null) displayListener.adDisplayed(ad);
        if (videoListener != null) videoListener.videoPlaybackBegan(ad);
    }
}
