package com.yandex.mobile.ads.mediation.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinPrivacySettings;

/**
 * Hands the request's user consent and age to the AppLovin SDK; a user under 13 is age-restricted.
 */
public class AppLovinRequestConfigurator {

    private static final int MIN_UNRESTRICTED_AGE = 13;

    public void configure(@NonNull Context context, @NonNull MediatedRequestParameters parameters) {
        Boolean userConsent = parameters.getUserConsent();
        if (userConsent != null) {
            AppLovinPrivacySettings.setHasUserConsent(userConsent, context);
        }
        Integer age = parameters.getAge();
        if (age != null) {
            AppLovinPrivacySettings.setIsAgeRestrictedUser(age < MIN_UNRESTRICTED_AGE, context);
        }
    }
}
