// Stand-in for Meta Audience Network's interstitial (see LoadableAd).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd extends LoadableAd {

    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    /**
     * Calls no listener; the SDK reports display and dismissal.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        Log.i("AdStandIn", "fan interstitial shown: " + placementId);
        return true;
    }
}
