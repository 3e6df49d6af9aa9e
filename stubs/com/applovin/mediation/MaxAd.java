// Stand-in for AppLovin MAX's ad: the ad unit it was loaded for.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
