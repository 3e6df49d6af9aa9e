// Stand-in for the Yandex Mobile Ads SDK: the interstitial adapter type.
package com.yandex.mobile.ads.mediation.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapter;

import java.util.Map;

public abstract class MediatedInterstitialAdapter extends MediatedAdapter {
    public abstract void loadInterstitial(Context context, MediatedInterstitialAdapterListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract boolean isLoaded();

    public abstract void showInterstitial();
}
