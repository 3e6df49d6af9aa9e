// Stand-in for the Yandex Mobile Ads SDK: an adapter that loads bidder tokens.
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import java.util.Map;

public interface MediatedBidderTokenLoader {
    void loadBidderToken(Context context, Map<String, String> serverExtras, MediatedBidderTokenLoadListener listener);
}
