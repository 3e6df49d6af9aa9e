// Stand-in for the OneSignal push SDK: its server can't be had here. It keeps what it is given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {

    public static Context context;
    public static String appId;

    public static void initWithContext(Context context) { OneSignal.context = context; }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
        Log.i("OneSignal", "push registered for app " + appId);
    }

    public static void promptForPushNotifications(boolean fallbackToSettings, Object callback) { }
}
