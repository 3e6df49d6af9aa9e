/*
 * Checks that AdController, for each of the four networks, shows an interstitial with that
 * network's id once the counter reaches its interval, and places native ads in the guide list
 * rows. Before each test the network ids are written straight into SplashActivity's static fields,
 * and the tests then set adsEnabled and adNetwork themselves. Screens are built with AppDriver,
 * and outcomes are read from the ad log lines and from the children of each row's native frame.
 */
package com.syroRia.overgrowthmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AdController for each network: the interstitial at int_interval and the native ad in the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    @Before
    public void configure() throws Exception {
        // serve also resets the static animationsDone counter to 0, so each test starts counting
        // from zero even though the field outlives a single test.
        AppDriver.serve(AppDriver.document());
        // The fields that ConfigResponseListener fills, by their config key.
        SplashActivity.yandexInterstitialId = "yandex-interstitial";
        SplashActivity.yandexNativeId = "yandex-native";
        SplashActivity.fanInterstitialId = "fan-interstitial";
        SplashActivity.fanNativeId = "fan-native";
        SplashActivity.maxInterstitialId = "max-interstitial";
        SplashActivity.maxNativeId = "max-native";
        SplashActivity.unityInterstitialId = "unity-interstitial";
        SplashActivity.unityBannerId = "unity-banner";
        // With an interval of 1, a single counted action, such as one save click, is expected to
        // reach it and show the interstitial.
        SplashActivity.animationTotal = 1;
    }

    private static WallActivity wall() throws Exception {
        // WallActivity needs a "photo" extra; any value serves here because only the save button
        // is used.
        return (WallActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), WallActivity.class).putExtra("photo", "p"));
    }

    private static FrameLayout frame(MainActivity main, int row) {
        // row is the index among the RecyclerView's laid-out children, not an adapter position, so
        // the rows must already be on screen.
        return ((RecyclerView) main.findViewById(R.id.guideList)).getChildAt(row).findViewById(R.id.frame_native);
    }

    @Test
    public void interstitialAtIntervalCarriesTheNetworksId() throws Exception {
        SplashActivity.adsEnabled = "true";
        // Each pair is a network name and the log line expected for it; the id in the line is the
        // one configure stored for that network.
        String[][] cases = {{"yandex", "yandex interstitial shown: yandex-interstitial"}, {"fan", "fan interstitial shown: fan-interstitial"},
                {"max", "max interstitial shown: max-interstitial"}, {"unity", "unity interstitial shown: unity-interstitial"}};
        for (String[] network : cases) {
            SplashActivity.adNetwork = network[0];
            // A new WallActivity is opened for each network, so the counter state from the
            // previous case is the only thing carried over.
            wall().findViewById(R.id.save).performClick();
            // The log keeps lines from earlier cases, but each expected line names its own
            // network, so an earlier match cannot pass a later case.
            AppDriver.waitFor(() -> AppDriver.adLog().contains(network[1]));
            // Showing the interstitial restarts the counter, so it reads 0 rather than 1 right
            // after the show.
            assertEquals(0, SplashActivity.animationsDone);
        }
    }

    @Test
    public void nativeAdLandsInEveryThirdRow() throws Exception {
        SplashActivity.adsEnabled = "true";
        for (String network : new String[] {"yandex", "fan", "max", "unity"}) {
            SplashActivity.adNetwork = network;
            MainActivity main = (MainActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            // Waits until four rows are laid out and rows 0 and 3 each hold one ad view, which is
            // the every-third-row spacing: positions 0 and 3.
            AppDriver.waitFor(() -> ((RecyclerView) main.findViewById(R.id.guideList)).getChildCount() == 4
                    && frame(main, 0).getChildCount() == 1 && frame(main, 3).getChildCount() == 1);
            // Row 1 falls between the ad rows, so its frame stays empty.
            assertEquals(0, frame(main, 1).getChildCount());
        }
    }

    @Test
    public void adsOffShowNothing() throws Exception {
        SplashActivity.adsEnabled = "false";
        SplashActivity.adNetwork = "max";
        MainActivity main = (MainActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Calls showInterstitial directly to check that it logs nothing while adsEnabled is
        // "false", rather than relying on the counter.
        new com.syroRia.overgrowthmods.controllers.AdController().showInterstitial(main);
        AppDriver.waitFor(() -> ((RecyclerView) main.findViewById(R.id.guideList)).getChildCount() == 4);
        assertEquals(0, frame(main, 0).getChildCount());
        // An empty ad log means neither the interstitial nor the native ad code ran for the chosen
        // network.
        assertTrue(AppDriver.adLog().isEmpty());
    }
}
