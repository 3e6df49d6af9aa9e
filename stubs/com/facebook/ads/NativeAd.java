// Stand-in for Meta Audience Network's native ad (see LoadableAd).
package com.facebook.ads;

import android.content.Context;

public final class NativeAd extends LoadableAd {

    public NativeAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }
}
