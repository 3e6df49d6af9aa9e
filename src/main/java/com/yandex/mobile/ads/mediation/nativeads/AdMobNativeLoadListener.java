/*
 * Receives the AdMob native ad on load and passes it to the Yandex side through a shared holder.
 * The ad and the AdChoices gravity from the parameters are written into the holder, and then the
 * listener receives that holder.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;

/**
 * Puts the loaded AdMob native ad in the holder and reports it loaded.
 */
public class AdMobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {

    @NonNull
    private final AdMobNativeAdHolder holder;
    @NonNull
    private final AdMobRequestParameters parameters;
    @NonNull
    private final MediatedNativeAdapterListener listener;

    public AdMobNativeLoadListener(@NonNull AdMobNativeAdHolder holder, @NonNull AdMobRequestParameters parameters,
                                   @NonNull MediatedNativeAdapterListener listener) {
        this.holder = holder;
        this.parameters = parameters;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Both fields are set before onAdLoaded, so the listener sees a filled holder; the
        // holder's gravity field allows null.
        holder.nativeAd = ad;
        holder.adChoicesGravity = parameters.getAdChoicesGravity();
        listener.onAdLoaded(holder);
    }
}
