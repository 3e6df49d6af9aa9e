// Stand-in for the AppLovin SDK (ad service, not rebuilt): a loaded ad, for a zone or a bid token.
package com.applovin.sdk;

public final class AppLovinAd {

    public final String zoneId;
    public final String adToken;

    public AppLovinAd(String zoneId, String adToken) {
        this.zoneId = zoneId;
        this.adToken = adToken;
    }
}
