// Stand-in for Meta Audience Network's ads (ad service, not rebuilt): a placement loads unless its
// id is empty, answered through the listener on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class LoadableAd implements Ad {

    public final String placementId;
    AdListener listener;
    boolean loaded;

    LoadableAd(String placementId) { this.placementId = placementId; }

    @Override
    public String getPlacementId() { return placementId; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = placementId != null && !placementId.isEmpty();
            if (loaded) {
                android.util.Log.i("AdStandIn", "fan ad loaded: " + placementId);
                listener.onAdLoaded(this);
            }
            else listener.onError(this, new AdError("empty placement id"));
        });
    }
}
