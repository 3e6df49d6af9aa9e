/*
 * When the Yandex ads SDK finishes initializing, this hands the splash activity's ad manager a
 * DispatchRunnable with index 0, which moves the splash on to the main activity when it is run.
 */
package com.syroRia.overgrowthmods;

import com.yandex.mobile.ads.common.InitializationListener;

public final class YandexInitListener implements InitializationListener {

    public final SplashActivity activity;

    public YandexInitListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onInitializationCompleted() {
        activity.adManager.runWhenReady(activity, new DispatchRunnable(activity, 0));
    }

}
