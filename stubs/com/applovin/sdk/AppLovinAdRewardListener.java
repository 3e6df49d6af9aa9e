// Stand-in for the AppLovin SDK (ad service, not rebuilt): a listener.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, java.util.Map<String, String> response);
}
