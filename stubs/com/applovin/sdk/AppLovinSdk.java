// Stand-in for the AppLovin SDK (ad service, not rebuilt): it takes the calls, keeps what it is
// given and answers through the listener.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {

    public static final String VERSION = "11.4.3";

    private static AppLovinSdk instance;
    private static final java.util.Map<String, AppLovinSdk> keyed = new java.util.HashMap<>();

    public String sdkKey;
    private final AppLovinAdService adService = new AppLovinAdService();

    public String mediationProvider;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        // The settings argument is ignored; each keyed SDK keeps fresh settings instead of those
        // passed in.
        return keyed.computeIfAbsent(sdkKey, key -> {
            AppLovinSdk sdk = new AppLovinSdk();
            sdk.sdkKey = key;
            return sdk;
        });
    }

    public AppLovinAdService getAdService() { return adService; }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        android.util.Log.i("AdStandIn", "applovin initialized, mediation provider " + getInstance(context).mediationProvider);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public void setMediationProvider(String provider) { mediationProvider = provider; }

    public AppLovinSdkSettings getSettings() { return settings; }
}
