// Stand-in for the Google AdMob SDK (ad service, not rebuilt): a banner view that loads its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    public boolean destroyed;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize size) { adSize = size; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    /**
     * Unlike the SDK, which throws when no size is set, this never checks the size.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, () -> {
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public void destroy() { destroyed = true; }
}
