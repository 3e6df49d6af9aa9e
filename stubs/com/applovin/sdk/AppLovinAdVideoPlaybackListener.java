// Stand-in for the AppLovin SDK (ad service, not rebuilt): a listener.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);
}
