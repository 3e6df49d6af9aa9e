// Stand-in for the AppLovin SDK (ad service, not rebuilt): a banner view that renders the ad it is given.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Only records the ad and reports it displayed at once; the SDK draws the ad in this view.
 */
public final class AppLovinAdView extends FrameLayout {

    public final AppLovinSdk sdk;
    public final AppLovinAdSize size;
    public AppLovinAdClickListener clickListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdLoadListener loadListener;
    public AppLovinAdViewEventListener eventListener;
    public AppLovinAd renderedAd;
    public boolean destroyed;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.sdk = sdk;
        this.size = size;
    }

    public void setAdClickListener(AppLovinAdClickListener value) { clickListener = value; }

    public void setAdDisplayListener(AppLovinAdDisplayListener value) { displayListener = value; }

    public void setAdLoadListener(AppLovinAdLoadListener value) { loadListener = value; }

    public void setAdViewEventListener(AppLovinAdViewEventListener value) { eventListener = value; }

    public void renderAd(AppLovinAd ad) {
        renderedAd = ad;
        if (displayListener != null) displayListener.adDisplayed(ad);
    }

    public void destroy() { destroyed = true; }
}
