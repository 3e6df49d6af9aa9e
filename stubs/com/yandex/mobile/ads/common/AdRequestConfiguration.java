// Stand-in for the Yandex Mobile Ads SDK's request configuration: the ad unit id.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {

    public final String adUnitId;

    protected AdRequestConfiguration(String adUnitId) { this.adUnitId = adUnitId; }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public AdRequestConfiguration build() { return new AdRequestConfiguration(adUnitId); }
    }

    /**
     * Runs loaded on the main thread for a non-empty ad unit id, else failed with an error.
     */
    public void answer(Runnable loaded, java.util.function.Consumer<AdRequestError> failed) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) failed.accept(new AdRequestError(2, "empty ad unit id"));
            else {
                android.util.Log.i("AdStandIn", "yandex ad loaded: " + adUnitId);
                loaded.run();
            }
        });
    }
}
