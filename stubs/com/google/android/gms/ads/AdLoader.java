// Stand-in for the Google AdMob SDK (ad service, not rebuilt): loads a native ad for an ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {

    private final Builder builder;

    AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, request and options are ignored and the native ad has no assets.
        AdRequest.answer(builder.adUnitId, () -> builder.loaded.onNativeAdLoaded(new NativeAd()), builder.adListener::onAdFailedToLoad);
    }

    /** Builds a native ad loader. */
    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener loaded;
        private AdListener adListener;
        public NativeAdOptions options;

        public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { loaded = listener; return this; }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        public Builder withNativeAdOptions(NativeAdOptions value) { options = value; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
