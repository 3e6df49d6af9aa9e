// Stand-in for AppLovin MAX's native ad view: an empty frame for the ad unit.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {

    public final String adUnitId;

    public MaxNativeAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }
}
