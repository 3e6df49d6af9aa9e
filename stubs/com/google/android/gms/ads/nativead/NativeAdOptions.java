// Stand-in for the Google AdMob SDK (ad service, not rebuilt): native ad options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4;

    public int adChoicesPlacement;
    public int mediaAspectRatio;

    /** Builds the options. */
    public static final class Builder {
        private final NativeAdOptions options = new NativeAdOptions();

        public Builder setAdChoicesPlacement(int value) { options.adChoicesPlacement = value; return this; }

        /**
         * Ignores its value, as does the next setter, though the SDK keeps both options.
         */
        public Builder setReturnUrlsForImageAssets(boolean value) { return this; }

        public Builder setRequestMultipleImages(boolean value) { return this; }

        public Builder setMediaAspectRatio(int value) { options.mediaAspectRatio = value; return this; }

        public NativeAdOptions build() { return options; }
    }
}
