/*
 * Runs the app from SplashActivity over documents that differ in one or two config keys and checks
 * where each path lands. start serves the edited document and follows the opened screens until
 * MainActivity. The tests cover the update screen, initialising each ad network, a failed fetch
 * and a missing config key.
 */
package com.syroRia.overgrowthmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.applovin.sdk.AppLovinSdk;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Startup from SplashActivity on each path of the served config.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private static Activity start(Object... config) throws Exception {
        AppDriver.serve(AppDriver.document(config));
        return AppDriver.run(MainActivity.class);
    }

    @Test
    public void updateScreenOpensWithItsLinkAndItsButtonOpensIt() throws Exception {
        // activate_update_app set to "true" sends startup to UpdateActivity instead of the main
        // screen.
        AppDriver.serve(AppDriver.document("activate_update_app", "true"));
        Activity update = AppDriver.run(UpdateActivity.class);
        assertEquals("https://example.invalid/update", update.getIntent().getStringExtra("update_link"));
        // OneSignal is given its app id from the config before the update screen opens.
        assertEquals("onesignal-app-id", OneSignal.appId);

        update.findViewById(R.id.update).performClick();
        Intent view = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The update button opens the same link that the screen received.
        assertEquals("https://example.invalid/update", view.getDataString());
    }

    @Test
    public void eachNetworkInitReachesTheMainScreen() throws Exception {
        for (String network : new String[] {"yandex", "fan", "max"}) {
            assertTrue(start("activate_ads", "true", "network", network) instanceof MainActivity);
        }
        // The last run used max, which sets AppLovin's mediation provider to "max".
        assertEquals("max", AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()).mediationProvider);
    }

    @Test
    public void unityInitRecordsItsOutcomeAndReachesTheMainScreen() throws Exception {
        start("activate_ads", "true", "network", "unity");
        // A Unity init that succeeds leaves adsEnabled at "true".
        assertEquals("true", SplashActivity.adsEnabled);
        start("activate_ads", "true", "network", "unity", "unity_game_id", "");
        // An empty Unity game id makes init fail, and that turns ads off.
        assertEquals("false", SplashActivity.adsEnabled);
    }

    @Test
    public void fetchErrorStillReachesTheMainScreenAndTellsTheError() throws Exception {
        AppDriver.serve(AppDriver.document());
        // Points the app at a path the server does not serve, after serve has set the URL.
        System.setProperty("document.url", System.getProperty("document.url").replace("document.json", "missing"));
        AppDriver.run(MainActivity.class);
        // The fetch error is shown as a toast, and startup still goes on to MainActivity.
        assertTrue(ShadowToast.showedToast("e com.android.volley.ClientError"));
    }

    @Test
    public void missingConfigKeyToastsAndReachesTheMainScreen() throws Exception {
        // A null value removes the key from the config.
        start("update_link", null);
        // The toast names the missing key, and run still reaches MainActivity.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("update_link"));
    }
}
