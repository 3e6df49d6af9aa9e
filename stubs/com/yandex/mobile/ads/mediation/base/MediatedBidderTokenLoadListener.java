// Stand-in for the Yandex Mobile Ads SDK: hears a bidder token or its failure.
package com.yandex.mobile.ads.mediation.base;

public interface MediatedBidderTokenLoadListener {
    void onBidderTokenLoaded(String token);

    void onBidderTokenFailedToLoad(String message);
}
