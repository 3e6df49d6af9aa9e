/*
 * Drives the AppLovin banner, interstitial and rewarded adapters as the mediation SDK does. Each
 * adapter is built by class name through Recorder, loaded with Integer size local extras and
 * string server extras, and watched through a Recorder proxy listener. An ad is picked by a
 * composite "key/zone" id, a plain zone_id, or a bid_id token inside the bidding_data JSON, and
 * the tests read which of these reached the rendered ad. Loads finish on the main looper and are
 * flushed by Recorder.idle, while bidder tokens arrive on another thread and are awaited with a
 * latch. The last tests cover refused requests, the parsing rules of MediatedRequestParameters and
 * the privacy settings it feeds.
 */
package com.yandex.mobile.ads.mediation;

import static com.yandex.mobile.ads.mediation.Recorder.adapter;
import static com.yandex.mobile.ads.mediation.Recorder.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapter;
import com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapterListener;
import com.yandex.mobile.ads.mediation.base.AppLovinRequestConfigurator;
import com.yandex.mobile.ads.mediation.base.AppLovinZoneInfo;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoader;
import com.yandex.mobile.ads.mediation.base.MediatedRequestParameters;
import com.yandex.mobile.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.yandex.mobile.ads.mediation.interstitial.MediatedInterstitialAdapterListener;
import com.yandex.mobile.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.yandex.mobile.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The AppLovin adapters as the Yandex SDK drives them: loaded by class name, loaded and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLovinAdaptersTest {

    /**
     * Collects callback names in order; it is new for each test method, and it is also written
     * from the bidder token threads.
     */
    private final Recorder recorder = new Recorder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Width and height go in as Integer local extras; the HashMap copy is mutable, which the
     * Map.of result is not.
     */
    private static Map<String, Object> size(int width, int height) {
        return new HashMap<>(Map.of("width", width, "height", height));
    }

    /**
     * Loads one 320x50 banner, flushes the main looper and returns the view given to onAdLoaded.
     * When it is called twice in a test, it returns the newer view, because Recorder keeps only
     * the last arguments per callback name.
     */
    private AppLovinAdView banner(Map<String, String> server) throws Exception {
        ((MediatedBannerAdapter) adapter("banner.AppLovinBannerAdapter")).loadBanner(activity,
                recorder.listener(MediatedBannerAdapterListener.class), size(320, 50), server);
        Recorder.idle();
        return (AppLovinAdView) recorder.arg("onAdLoaded", 0);
    }

    @Test
    public void bannerLoadsByZoneOrByBidToken() throws Exception {
        // The composite id key-1/zone-1 is split at the slash: zone-1 reaches the rendered ad and
        // key-1 the view's SDK.
        AppLovinAdView byZone = banner(server("composite_id", "key-1/zone-1"));
        assertEquals("zone-1", byZone.renderedAd.zoneId);
        assertEquals("key-1", byZone.sdk.sdkKey);
        // The impression is recorded right after the load, with no further call from the test.
        assertEquals(List.of("onAdLoaded", "onAdImpression"), recorder.calls);

        // With bidding_data the ad is rendered from the bid_id token bid-7. With no sdk_key and no
        // composite key, the SDK has no key.
        AppLovinAdView byBid = banner(server("zone_id", "zone-2", "bidding_data", "{\"bid_id\":\"bid-7\"}"));
        assertEquals("bid-7", byBid.renderedAd.adToken);
        assertNull(byBid.sdk.sdkKey);
    }

    @Test
    public void interstitialLoadsShowsAndIsClearedByInvalidate() throws Exception {
        MediatedInterstitialAdapter interstitial = (MediatedInterstitialAdapter) adapter("interstitial.AppLovinInterstitialAdapter");
        // Interstitials load from a plain zone_id, with empty local extras.
        interstitial.loadInterstitial(activity, recorder.listener(MediatedInterstitialAdapterListener.class), new HashMap<>(), server("zone_id", "zone-3"));
        Recorder.idle();
        assertTrue(interstitial.isLoaded());
        interstitial.showInterstitial();
        // Showing adds shown and then impression after loaded.
        assertEquals(List.of("onInterstitialLoaded", "onInterstitialShown", "onAdImpression"), recorder.calls);
        interstitial.onInvalidate();
        assertFalse(interstitial.isLoaded());
    }

    @Test
    public void rewardedPreloadsOrLoadsByBidShowsAndRewards() throws Exception {
        MediatedRewardedAdapter rewarded = (MediatedRewardedAdapter) adapter("rewarded.AppLovinRewardedAdapter");
        rewarded.loadRewardedAd(activity, recorder.listener(MediatedRewardedAdapterListener.class), new HashMap<>(), server("zone_id", "zone-4"));
        Recorder.idle();
        assertTrue(rewarded.isLoaded());
        rewarded.showRewardedAd();
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onAdImpression", "onRewarded"), recorder.calls);
        // onRewarded gets null as its reward argument for this adapter.
        assertNull(recorder.arg("onRewarded", 0));
        rewarded.onInvalidate();
        assertFalse(rewarded.isLoaded());

        // A bidding ad loaded by its token shows too.
        recorder.calls.clear();
        // After the clear, the same adapter instance loads again after onInvalidate, this time
        // with the bid token bid-8 next to the zone.
        rewarded.loadRewardedAd(activity, recorder.listener(MediatedRewardedAdapterListener.class), new HashMap<>(),
                server("zone_id", "zone-4", "bidding_data", "{\"bid_id\":\"bid-8\"}"));
        Recorder.idle();
        assertTrue(rewarded.isLoaded());
        rewarded.showRewardedAd();
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onAdImpression", "onRewarded"), recorder.calls);
    }

    @Test
    public void bidderTokenArrivesOffTheMainThread() throws Exception {
        // Counts both loads down, whichever of the two callbacks each one ends in.
        CountDownLatch done = new CountDownLatch(2);
        // An array cell lets the anonymous listener write the flag. It starts true, so it turns
        // false only if a success callback ran off the main looper.
        boolean[] onMain = {true};
        MediatedBidderTokenLoader loader = (MediatedBidderTokenLoader) adapter("rewarded.AppLovinRewardedAdapter");
        MediatedBidderTokenLoadListener listener = new MediatedBidderTokenLoadListener() {
            @Override
            public void onBidderTokenLoaded(String token) {
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                // calls is a Collections.synchronizedList, which serializes these adds from the
                // callback thread with the test thread's reads.
                recorder.calls.add("token " + !token.isEmpty());
                done.countDown();
            }

            @Override
            public void onBidderTokenFailedToLoad(String message) {
                recorder.calls.add(message);
                done.countDown();
            }
        };
        // The first request has a zone and the second only an sdk_key; the second is expected to
        // end in the failure message checked below.
        loader.loadBidderToken(activity, server("zone_id", "zone-5"), listener);
        loader.loadBidderToken(activity, server("sdk_key", "key"), listener);
        // Waits at most five seconds; a false result means at least one callback never came.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // containsAll does not depend on the order in which the two callbacks arrived.
        assertTrue(recorder.calls.containsAll(List.of("token true", "Invalid token request parameters.")));
        // Only the success callback writes onMain, so this checks that the token was delivered off
        // the main looper.
        assertFalse(onMain[0]);
    }

    @Test
    public void missingZoneOrSizeFails() throws Exception {
        ((MediatedInterstitialAdapter) adapter("interstitial.AppLovinInterstitialAdapter")).loadInterstitial(activity,
                recorder.listener(MediatedInterstitialAdapterListener.class), new HashMap<>(), server("composite_id", "key//zone"));
        // The composite id key//zone yields no zone id, and the refusal is read without idle.
        assertEquals("Invalid ad request parameters: no zone id", ((AdRequestError) recorder.arg("onInterstitialFailedToLoad", 0)).description);
        ((MediatedRewardedAdapter) adapter("rewarded.AppLovinRewardedAdapter")).loadRewardedAd(activity,
                recorder.listener(MediatedRewardedAdapterListener.class), new HashMap<>(), server());
        // With no server extras at all, the rewarded load is refused with code 2.
        assertEquals(2, ((AdRequestError) recorder.arg("onRewardedAdFailedToLoad", 0)).code);
        MediatedBannerAdapter banner = (MediatedBannerAdapter) adapter("banner.AppLovinBannerAdapter");
        // Size 100x20 is refused as invalid parameters, checked without idle.
        banner.loadBanner(activity, recorder.listener(MediatedBannerAdapterListener.class), size(100, 20), server("zone_id", "zone-6"));
        assertEquals("Invalid ad request parameters", ((AdRequestError) recorder.arg("onAdFailedToLoad", 0)).description);
        // onInvalidate after a refused load must not throw.
        banner.onInvalidate();
    }

    @Test
    public void zoneBidAndPrivacyRules() {
        // An explicit sdk_key and zone_id take priority over composite_id k/other.
        AppLovinZoneInfo zone = new MediatedRequestParameters(server("zone_id", "z", "composite_id", "k/other", "sdk_key", "s")).getZoneInfo();
        assertEquals("s z", zone.getSdkKey() + " " + zone.getZoneId());
        // An empty key part still gives a zone, with a null sdk key. An empty zone part gives no
        // zone at all.
        assertNull(new MediatedRequestParameters(server("composite_id", "/z")).getZoneInfo().getSdkKey());
        assertNull(new MediatedRequestParameters(server("composite_id", "k/")).getZoneInfo());
        // A bid_id that is the string null and bidding_data that is not JSON both give no bid id,
        // rather than an exception.
        assertNull(new MediatedRequestParameters(server("bidding_data", "{\"bid_id\":\"null\"}")).getBidId());
        assertNull(new MediatedRequestParameters(server("bidding_data", "not json")).getBidId());

        // Boolean consent, with age passed as the String "12".
        Map<String, Object> local = new HashMap<>(Map.of("user_consent", true, "age", "12"));
        new AppLovinRequestConfigurator().configure(activity, new MediatedRequestParameters(local, server()));
        // configure copies the consent into AppLovinPrivacySettings and, with age 12, marks the
        // user as age restricted.
        assertEquals(Boolean.TRUE, AppLovinPrivacySettings.hasUserConsent);
        assertEquals(Boolean.TRUE, AppLovinPrivacySettings.isAgeRestrictedUser);
        // Age is read only from a String: the Integer 30 gives null, while the String "30" parses
        // to 30.
        local.put("age", 30);
        assertNull(new MediatedRequestParameters(local, server()).getAge());
        assertEquals(Integer.valueOf(30), new MediatedRequestParameters(Map.of("age", "30"), server()).getAge());
    }
}
