// Stand-in for Unity Ads' banner view (ad service, not rebuilt): an empty frame for the placement.
package com.unity3d.services.banners;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public final class BannerView extends FrameLayout {

    public final String placementId;
    public final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void load() { Log.i("AdStandIn", "unity banner loaded: " + placementId); }
}
