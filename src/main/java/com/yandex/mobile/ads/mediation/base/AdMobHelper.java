package com.yandex.mobile.ads.mediation.base;

/**
 * Helper that AdMobAdapterInfoProvider holds; it calls nothing on it.
 */
public class AdMobHelper {
}
