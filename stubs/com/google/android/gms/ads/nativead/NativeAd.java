// Stand-in for the Google AdMob SDK (ad service, not rebuilt): a loaded native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public boolean destroyed;

    /** Hears a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public void destroy() { destroyed = true; }
}
