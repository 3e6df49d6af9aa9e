// Stand-in for the Yandex Mobile Ads SDK: hears a native adapter.
package com.yandex.mobile.ads.mediation.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedNativeAdapterListener {
    void onAdLoaded(MediatedNativeAd ad);

    void onAdFailedToLoad(AdRequestError error);

    void onAdClicked();

    void onAdImpression();
}
