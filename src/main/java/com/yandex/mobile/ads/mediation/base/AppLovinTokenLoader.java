/*
 * Obtains an AppLovin bid token asynchronously. Each startLoading call spawns a new thread that
 * parses zone info from the server extras, gets an SDK instance through the shared provider and
 * reports either the token or a failure message to the listener. Listener callbacks therefore
 * arrive on that background thread, not on the calling main thread.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public class AppLovinTokenLoader {

    @NonNull
    private final AppLovinSdkProvider sdkProvider;

    public AppLovinTokenLoader(@NonNull AppLovinSdkProvider sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    @MainThread
    public void startLoading(
            @NonNull final Context context,
            @NonNull final Map<String, String> serverExtras,
            @NonNull final MediatedBidderTokenLoadListener bidderTokenLoadListener
    ) {
        // The bid token is obtained on a separate thread
        new Thread(() -> fetchBidderToken(serverExtras, context, bidderTokenLoadListener)).start();
    }

    private void fetchBidderToken(
            Map serverExtras,
            Context context,
            MediatedBidderTokenLoadListener bidderTokenLoadListener
    ) {
        try {
            // Only server extras are available here, so the string-only constructor is used and
            // the object params stay empty.
            MediatedRequestParameters requestParameters = new MediatedRequestParameters(serverExtras);
            AppLovinZoneInfo zoneInfo = requestParameters.getZoneInfo();
            // A missing zone reports a fixed failure message. Any exception, for example from the
            // SDK, is reported through its toString, which includes the exception class name.
            if (zoneInfo != null) {
                String sdkKey = zoneInfo.getSdkKey();
                AppLovinSdk sdk = sdkProvider.getSdk(context, sdkKey);
                bidderTokenLoadListener.onBidderTokenLoaded(sdk.getAdService().getBidToken());
            } else {
                bidderTokenLoadListener.onBidderTokenFailedToLoad("Invalid token request parameters.");
            }
        } catch (Exception exception) {
            bidderTokenLoadListener.onBidderTokenFailedToLoad(exception.toString());
        }
    }
}
