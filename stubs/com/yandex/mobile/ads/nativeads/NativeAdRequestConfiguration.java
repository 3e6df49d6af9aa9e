// Stand-in for the Yandex Mobile Ads SDK's native request configuration.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

/**
 * Carries only the ad unit id that inherited answer checks.
 */
public final class NativeAdRequestConfiguration extends AdRequestConfiguration {

    private NativeAdRequestConfiguration(String adUnitId) { super(adUnitId); }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public NativeAdRequestConfiguration build() { return new NativeAdRequestConfiguration(adUnitId); }
    }
}
