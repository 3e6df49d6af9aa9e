// Stand-in for the Yandex Mobile Ads SDK (ad service, not rebuilt): init answers on the main thread.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {

    public static void initialize(Context context, InitializationListener listener) {
        android.util.Log.i("AdStandIn", "yandex initialized");
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
