// Stand-in for the Yandex Mobile Ads SDK: the native adapter type.
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapter;

import java.util.Map;

public abstract class MediatedNativeAdapter extends MediatedAdapter {
    public abstract void loadAd(Context context, MediatedNativeAdapterListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras);
}
