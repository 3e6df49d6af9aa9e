// Stand-in for the Yandex Mobile Ads SDK: what every mediated adapter that it loads by class name answers.
package com.yandex.mobile.ads.mediation.base;

public abstract class MediatedAdapter {

    public abstract MediatedAdapterInfo getAdapterInfo();

    public boolean shouldTrackImpressionAutomatically() { return true; }

    public void onInvalidate() { }
}
