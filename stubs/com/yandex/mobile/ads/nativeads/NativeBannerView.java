// Stand-in for the Yandex Mobile Ads SDK's native banner view: an empty frame holding the ad.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeBannerView extends FrameLayout {

    public NativeAd ad;

    public NativeBannerView(Context context) { super(context); }

    public void setAd(NativeAd ad) { this.ad = ad; }
}
