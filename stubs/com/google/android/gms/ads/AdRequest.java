// Stand-in for the Google AdMob SDK (ad service, not rebuilt): a request with its content url, keywords and network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdRequest {

    public final String contentUrl;
    public final List<String> keywords;
    public final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
        keywords = builder.keywords;
        networkExtras = builder.networkExtras;
    }

    /** Builds a request. */
    public static final class Builder {
        private String contentUrl;
        private final List<String> keywords = new ArrayList<>();
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder setContentUrl(String url) { contentUrl = url; return this; }

        public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { networkExtras.put(adapter, extras); return this; }

        public AdRequest build() { return new AdRequest(this); }
    }

    /**
     * The stand-in's answer to a load: ad unit ids that aren't AdMob's ("ca-app-pub-...") fail.
     */
    static LoadAdError check(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith("ca-app-pub-") ? null : new LoadAdError(1, "Invalid ad unit ID: " + adUnitId);
    }

    /** Runs the answer on the main thread, as the SDK answers. */
    public static void answer(String adUnitId, Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            LoadAdError error = check(adUnitId);
            if (error == null) loaded.run();
            else failed.accept(error);
        });
    }
}
