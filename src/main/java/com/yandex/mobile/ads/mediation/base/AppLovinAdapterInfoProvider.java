package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;

/**
 * The AppLovin adapters' info: the adapter version follows the SDK's, as the AdMob adapters' does.
 */
public class AppLovinAdapterInfoProvider {

    @NonNull
    public MediatedAdapterInfo buildAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion(AppLovinSdk.VERSION + ".0")
                .setNetworkName("applovin")
                .setNetworkSdkVersion(AppLovinSdk.VERSION)
                .build();
    }
}
