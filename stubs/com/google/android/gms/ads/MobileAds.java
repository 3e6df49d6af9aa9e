// Stand-in for the Google AdMob SDK (ad service, not rebuilt): init and its version.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static boolean initialized;

    public static void initialize(Context context) { initialized = true; }

    public static String getVersionString() { return "21.1.0"; }
}
