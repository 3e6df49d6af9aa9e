package com.yandex.mobile.ads.mediation.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

/**
 * Builds the AdMob request from the parameters: content url, context tags as keywords, and
 * non-personalized ads when the user did not consent.
 */
public class AdMobRequestFactory {

    @NonNull
    private final AdMobRequestParameters parameters;

    public AdMobRequestFactory(@NonNull AdMobRequestParameters parameters) {
        this.parameters = parameters;
    }

    @NonNull
    public AdRequest createAdRequest() {
        return createRequest();
    }

    @NonNull
    public AdRequest createRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        String contentUrl = parameters.getContentUrl();
        if (contentUrl != null) {
            builder.setContentUrl(contentUrl);
        }
        List<String> contextTags = parameters.getContextTags();
        if (contextTags != null) {
            for (String tag : contextTags) {
                builder.addKeyword(tag);
            }
        }
        // Only an explicit refusal asks for non-personalized ads; no answer leaves AdMob's default.
        if (Boolean.FALSE.equals(parameters.getUserConsent())) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}
