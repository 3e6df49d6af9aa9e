package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

/**
 * The AppLovin SDK instance for an SDK key; without a key, the app's default instance.
 */
public class AppLovinSdkProvider {

    @NonNull
    public AppLovinSdk getSdk(@NonNull Context context, @Nullable String sdkKey) {
        return sdkKey == null ? AppLovinSdk.getInstance(context) : AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(), context);
    }
}
