// Stand-in for the Yandex Mobile Ads SDK's interstitial (ad service, not rebuilt).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {

    public final String adUnitId;

    InterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void show(Activity activity) { Log.i("AdStandIn", "yandex interstitial shown: " + adUnitId); }
}
