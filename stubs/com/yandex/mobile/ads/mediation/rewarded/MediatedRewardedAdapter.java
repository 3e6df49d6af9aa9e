// Stand-in for the Yandex Mobile Ads SDK: the rewarded adapter type.
package com.yandex.mobile.ads.mediation.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapter;

import java.util.Map;

public abstract class MediatedRewardedAdapter extends MediatedAdapter {
    public abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract boolean isLoaded();

    public abstract void showRewardedAd();
}
