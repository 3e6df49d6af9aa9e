/*
 * Handles the remote config reply on the splash screen. It copies the first object of the config
 * array into SplashActivity's static settings, starts OneSignal with the received app id, and then
 * either opens the update screen or continues with the splash activity's init. Any JSON error
 * skips straight to the main activity and shows the error message in a toast.
 */
package com.syroRia.overgrowthmods;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.onesignal.OneSignal;
import com.safedk.android.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener<JSONObject> {

    public final SplashActivity activity;

    public ConfigResponseListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(JSONObject json) {
        try {
            // A missing config key, an empty array or a first element that is not an object throws
            // JSONException, which sends control to the catch block.
            JSONArray jsonArray = json.getJSONArray("config");
            JSONObject obj = jsonArray.getJSONObject(0);

            // Keys are read one at a time in this order, so a missing key part way through leaves
            // the earlier statics updated and the later ones at their previous values.
            SplashActivity.adsEnabled = obj.getString("activate_ads");
            SplashActivity.animationTotal = obj.getInt("int_interval");

            SplashActivity.adNetwork = obj.getString("network");

            SplashActivity.oneSignalAppId = obj.getString("one_signal");

            SplashActivity.customBanner = obj.getString("custom_banner");

            SplashActivity.unityGameId = obj.getString("unity_game_id");
            SplashActivity.unityBannerId = obj.getString("unity_ban");
            SplashActivity.unityInterstitialId = obj.getString("unity_int");

            SplashActivity.yandexBannerId = obj.getString("yandex_ban");
            SplashActivity.yandexNativeId = obj.getString("yandex_native");
            SplashActivity.yandexInterstitialId = obj.getString("yandex_int");

            SplashActivity.maxBannerId = obj.getString("max_ban");
            SplashActivity.maxNativeId = obj.getString("max_native");
            SplashActivity.maxRewardedId = obj.getString("max_rewarded");
            SplashActivity.maxInterstitialId = obj.getString("max_int");

            SplashActivity.fanBannerId = obj.getString("fan_ban");
            SplashActivity.fanNativeId = obj.getString("fan_native");
            SplashActivity.fanInterstitialId = obj.getString("fan_int");

            SplashActivity.activateUpdateApp = obj.getString("activate_update_app");
            SplashActivity.updateLink = obj.getString("update_link");

            OneSignal.initWithContext(activity);
            OneSignal.setAppId(SplashActivity.oneSignalAppId);
            OneSignal.promptForPushNotifications(false, null);

            // Only the exact string true opens the update screen; any other value, such as True or
            // 1, goes on to init().
            if (SplashActivity.activateUpdateApp.equals("true")) {
                Intent updateIntent = new Intent(activity.getApplicationContext(), UpdateActivity.class);
                updateIntent.putExtra("update_link", SplashActivity.updateLink);

                safeStartActivity(activity, updateIntent);
                // The splash is finished right after the update screen starts, so it is removed
                // from the back stack.
                activity.finish();
            } else {
                activity.init();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // On this path OneSignal is never set up, because its calls come after all the JSON
            // reads.
            activity.startMainActivity();
            Toast.makeText(activity, "e " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Logs the call and starts the activity, ignoring a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged even
        // though nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
