// Stand-in for the Yandex Mobile Ads SDK: a native ad that an adapter loaded.
package com.yandex.mobile.ads.mediation.nativeads;

public abstract class MediatedNativeAd {
    public abstract void destroy();
}
