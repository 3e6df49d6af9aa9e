// Stand-in for the AppLovin SDK (ad service, not rebuilt): keeps the user's consent and age restriction.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {

    public static Boolean hasUserConsent;
    public static Boolean isAgeRestrictedUser;

    public static void setHasUserConsent(boolean value, Context context) { hasUserConsent = value; }

    public static void setIsAgeRestrictedUser(boolean value, Context context) { isAgeRestrictedUser = value; }
}
