// Stand-in for the AppLovin SDK (ad service, not rebuilt): loads ads by zone or bid token (any non-empty one loads;
// an empty one gets no fill, code 204) and gives bid tokens; answers come on the main thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class AppLovinAdService {

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) { answer(new AppLovinAd(zoneId, null), zoneId, listener); }

    public void loadNextAdForAdToken(String adToken, AppLovinAdLoadListener listener) { answer(new AppLovinAd(null, adToken), adToken, listener); }

    static void answer(AppLovinAd ad, String id, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.isEmpty()) listener.failedToReceiveAd(204);
            else listener.adReceived(ad);
        });
    }

    public String getBidToken() { return UUID.randomUUID().toString(); }
}
