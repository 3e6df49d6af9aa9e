// Stand-in for Meta Audience Network's native ad renderer: a plain view tagged with the placement.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView {

    public static View render(Context context, NativeAd ad) {
        View view = new FrameLayout(context);
        view.setTag(ad.getPlacementId());
        return view;
    }
}
