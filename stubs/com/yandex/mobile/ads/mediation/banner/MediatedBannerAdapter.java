// Stand-in for the Yandex Mobile Ads SDK: the banner adapter type.
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapter;

import java.util.Map;

public abstract class MediatedBannerAdapter extends MediatedAdapter {
    public abstract void loadBanner(Context context, MediatedBannerAdapterListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras);
}
