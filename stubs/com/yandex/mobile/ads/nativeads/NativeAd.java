// Stand-in for the Yandex Mobile Ads SDK's native ad: the ad unit it was loaded for.
package com.yandex.mobile.ads.nativeads;

public final class NativeAd {

    public final String adUnitId;

    NativeAd(String adUnitId) { this.adUnitId = adUnitId; }
}
