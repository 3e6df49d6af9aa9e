// Stand-in for the AppLovin SDK (ad service, not rebuilt): hears a banner view's events.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
