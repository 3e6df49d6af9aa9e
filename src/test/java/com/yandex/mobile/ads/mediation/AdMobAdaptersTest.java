/*
 * Drives the AdMob banner, interstitial, native and rewarded adapters the way the mediation SDK
 * does. Each adapter is made by class name through Recorder.adapter and loaded with local extras
 * from local() and server extras from Recorder.server. Each is watched through a Recorder proxy
 * listener that logs callback names and their latest arguments. Successful loads are read only
 * after Recorder.idle has run the main looper's queue, while refusals are checked straight after
 * the load call. The last tests cover adapter info and how request parameters become gravity,
 * placement, sizes and an AdRequest.
 */
package com.yandex.mobile.ads.mediation;

import static com.yandex.mobile.ads.mediation.Recorder.adapter;
import static com.yandex.mobile.ads.mediation.Recorder.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.banner.AdMobAdSizeProvider;
import com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapter;
import com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapterListener;
import com.yandex.mobile.ads.mediation.base.AdMobRequestFactory;
import com.yandex.mobile.ads.mediation.base.AdMobRequestParameters;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediatedReward;
import com.yandex.mobile.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.yandex.mobile.ads.mediation.interstitial.MediatedInterstitialAdapterListener;
import com.yandex.mobile.ads.mediation.nativeads.AdMobNativeAdHolder;
import com.yandex.mobile.ads.mediation.nativeads.MediatedNativeAdapter;
import com.yandex.mobile.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.yandex.mobile.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.yandex.mobile.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AdMob adapters as the Yandex SDK drives them: loaded by class name, loaded and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdaptersTest {

    /**
     * Collects callback names in order; JUnit builds a new test instance per method, so each test
     * starts with an empty list.
     */
    private final Recorder recorder = new Recorder();
    /**
     * Robolectric's setup() takes the activity through create, start and resume, and it is passed
     * as the context for every activity load.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Pairs alternating key, value arguments into a map; an odd count fails on the last key with
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value. Values keep their
     * own types, so tests can pass Integer sizes, a List or a String consent.
     */
    private static Map<String, Object> local(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    /**
     * Recorder keeps only the last arguments per callback name, so after two failures with the
     * same callback name this returns the newer error.
     */
    private AdRequestError error(String call) {
        return (AdRequestError) recorder.arg(call, 0);
    }

    @Test
    public void bannerLoadsAndRelaysClicksAndImpressions() throws Exception {
        // adapter prepends com.yandex.mobile.ads.mediation., so this builds
        // banner.AdMobBannerAdapter through its no-argument constructor.
        MediatedBannerAdapter banner = (MediatedBannerAdapter) adapter("banner.AdMobBannerAdapter");
        // Width 320 and height 50 go in as Integer local extras, and the ad unit comes only from
        // the server extras.
        banner.loadBanner(activity, recorder.listener(MediatedBannerAdapterListener.class), local("width", 320, "height", 50),
                server("ad_unit_id", "ca-app-pub-1/2"));
        Recorder.idle();
        // The first argument of onAdLoaded is the AdView the adapter built, and its width must
        // match the requested 320.
        AdView view = (AdView) recorder.arg("onAdLoaded", 0);
        assertEquals(320, view.getAdSize().getWidth());
        // Firing the view's own AdListener checks that clicks and impressions are relayed to the
        // Yandex listener in that order, after onAdLoaded.
        view.getAdListener().onAdClicked();
        view.getAdListener().onAdImpression();
        assertEquals(List.of("onAdLoaded", "onAdClicked", "onAdImpression"), recorder.calls);
        assertFalse(banner.shouldTrackImpressionAutomatically());
        // After invalidation the view must be destroyed and left with no listener, which the next
        // two assertions check.
        banner.onInvalidate();
        assertTrue(view.destroyed);
        assertNull(view.getAdListener());
    }

    @Test
    public void interstitialLoadsShowsAndIsGoneAfterInvalidate() throws Exception {
        MediatedInterstitialAdapter interstitial = (MediatedInterstitialAdapter) adapter("interstitial.AdMobInterstitialAdapter");
        interstitial.loadInterstitial(activity, recorder.listener(MediatedInterstitialAdapterListener.class), local(),
                server("ad_unit_id", "ca-app-pub-1/3"));
        Recorder.idle();
        // isLoaded turns true only because idle ran the queued load first.
        assertTrue(interstitial.isLoaded());
        interstitial.showInterstitial();
        assertEquals(List.of("onInterstitialLoaded", "onInterstitialShown", "onAdImpression"), recorder.calls);
        interstitial.onInvalidate();
        assertFalse(interstitial.isLoaded());
        // A show after invalidation must record nothing: the count stays at the three calls made
        // before.
        interstitial.showInterstitial();
        assertEquals(3, recorder.calls.size());
    }

    @Test
    public void nativeAdLoadsIntoItsHolder() throws Exception {
        ((MediatedNativeAdapter) adapter("nativeads.AdMobNativeAdapter")).loadAd(activity, recorder.listener(MediatedNativeAdapterListener.class),
                local(), server("ad_unit_id", "ca-app-pub-1/4", "ad_choices", "bottom_left"));
        Recorder.idle();
        // The server value bottom_left reaches the holder as the combined flags Gravity.BOTTOM |
        // Gravity.LEFT.
        AdMobNativeAdHolder holder = (AdMobNativeAdHolder) recorder.arg("onAdLoaded", 0);
        assertEquals(Integer.valueOf(Gravity.BOTTOM | Gravity.LEFT), holder.adChoicesGravity);
        // destroy must release the held native ad and leave the field null.
        holder.destroy();
        assertNull(holder.nativeAd);
    }

    @Test
    public void rewardedLoadsShowsAndRewards() throws Exception {
        MediatedRewardedAdapter rewarded = (MediatedRewardedAdapter) adapter("rewarded.AdMobRewardedAdapter");
        rewarded.loadRewardedAd(activity, recorder.listener(MediatedRewardedAdapterListener.class), local(), server("ad_unit_id", "ca-app-pub-1/5"));
        Recorder.idle();
        assertTrue(rewarded.isLoaded());
        rewarded.showRewardedAd();
        // The full show path adds onRewarded after the impression, and the reward's amount here is
        // 0.
        assertEquals(List.of("onRewardedAdLoaded", "onRewardedAdShown", "onAdImpression", "onRewarded"), recorder.calls);
        assertEquals(0, ((MediatedReward) recorder.arg("onRewarded", 0)).amount);
        rewarded.onInvalidate();
        assertFalse(rewarded.isLoaded());
    }

    @Test
    public void refusedRequestsAndLoadFailures() throws Exception {
        MobileAds.initialized = false;
        ((MediatedBannerAdapter) adapter("banner.AdMobBannerAdapter")).loadBanner(activity, recorder.listener(MediatedBannerAdapterListener.class),
                local(), server("ad_unit_id", "ca-app-pub-1/2"));
        // No idle here: the refusal reaches the listener synchronously, with code 2.
        assertEquals(2, error("onAdFailedToLoad").code);
        ((MediatedInterstitialAdapter) adapter("interstitial.AdMobInterstitialAdapter")).loadInterstitial(RuntimeEnvironment.getApplication(),
                recorder.listener(MediatedInterstitialAdapterListener.class), local(), server("ad_unit_id", "ca-app-pub-1/3"));
        // This interstitial gets the Application instead of an Activity and is refused with the
        // same code 2.
        assertEquals(2, error("onInterstitialFailedToLoad").code);
        ((MediatedNativeAdapter) adapter("nativeads.AdMobNativeAdapter")).loadAd(activity, recorder.listener(MediatedNativeAdapterListener.class),
                local(), server());
        // The native load has no ad_unit_id at all; error() reads this newest onAdFailedToLoad,
        // not the banner's earlier one.
        assertEquals("Invalid ad request parameters", error("onAdFailedToLoad").description);
        ((MediatedRewardedAdapter) adapter("rewarded.AdMobRewardedAdapter")).loadRewardedAd(activity,
                recorder.listener(MediatedRewardedAdapterListener.class), local(), server());
        assertEquals(2, error("onRewardedAdFailedToLoad").code);
        // The flag is still false after all four refusals.
        assertFalse(MobileAds.initialized);

        ((MediatedRewardedAdapter) adapter("rewarded.AdMobRewardedAdapter")).loadRewardedAd(activity,
                recorder.listener(MediatedRewardedAdapterListener.class), local(), server("ad_unit_id", "unit-9"));
        // This failure arrives only after idle, so it comes through the posted load path rather
        // than a synchronous refusal.
        Recorder.idle();
        assertEquals(1, error("onRewardedAdFailedToLoad").code);
        // The description ends with the rejected id, unit-9.
        assertEquals("Invalid ad unit ID: unit-9", error("onRewardedAdFailedToLoad").description);
    }

    @Test
    public void adapterInfo() throws Exception {
        MediatedAdapterInfo info = ((MediatedNativeAdapter) adapter("nativeads.AdMobNativeAdapter")).getAdapterInfo();
        // Joins the three info fields with spaces so that one assertion checks all of them.
        assertEquals("21.1.0.0 admob 21.1.0", info.adapterVersion + " " + info.networkName + " " + info.networkSdkVersion);
    }

    @Test
    public void requestParameterRules() {
        // Local extras carry typed values, a List of tags and a Boolean consent, while server
        // extras are all strings, including width 300 and a malformed height 5x.
        AdMobRequestParameters chosen = new AdMobRequestParameters(
                local("admob_content_url", "https://content.example", "context_tags", List.of("mods", "guides"), "user_consent", false),
                server("ad_choices", "bottom_left", "media_aspect_ratio", "portrait", "width", "300", "height", "5x"));
        assertEquals(Integer.valueOf(Gravity.BOTTOM | Gravity.LEFT), chosen.getAdChoicesGravity());
        // The same bottom_left value that gave the gravity gives placement 3, and portrait gives
        // media aspect ratio 3.
        assertEquals(Integer.valueOf(3), chosen.getAdChoicesPlacement());
        assertEquals(Integer.valueOf(3), chosen.getMediaAspectRatio());
        assertEquals(Integer.valueOf(300), chosen.getWidthFromStrings());
        // 5x does not parse, so the height is null instead of an exception.
        assertNull(chosen.getHeightFromStrings());
        // No size comes back here, while the defaults case below, with Integer local width and
        // height, does get one.
        assertNull(new AdMobAdSizeProvider().getAdSize(activity, chosen));

        // A String "true" consent and the unlisted ad_choices value middle drive the fallback
        // paths.
        AdMobRequestParameters defaults = new AdMobRequestParameters(local("user_consent", "true", "width", 320, "height", 50),
                server("ad_choices", "middle", "width", "1", "height", "1"));
        // middle falls back to TOP | RIGHT and placement 1, a missing aspect ratio gives 0, and
        // the String consent is read as no consent, so it is null.
        assertEquals(Integer.valueOf(Gravity.TOP | Gravity.RIGHT), defaults.getAdChoicesGravity());
        assertEquals(Integer.valueOf(1), defaults.getAdChoicesPlacement());
        assertEquals(Integer.valueOf(0), defaults.getMediaAspectRatio());
        assertNull(defaults.getUserConsent());
        // Height 50 comes from the Integer local extra, not from the server string 1.
        assertEquals(50, new AdMobAdSizeProvider().getAdSize(activity, defaults).getHeight());

        // The factory copies the content URL and turns the tags into keywords. Consent false adds
        // AdMobAdapter network extras with npa set to "1".
        AdRequest request = new AdMobRequestFactory(chosen).createRequest();
        assertEquals("https://content.example", request.contentUrl);
        assertEquals(List.of("mods", "guides"), request.keywords);
        assertEquals("1", request.networkExtras.get(AdMobAdapter.class).getString("npa"));
        // With no Boolean consent, the request carries no network extras at all.
        assertTrue(new AdMobRequestFactory(defaults).createAdRequest().networkExtras.isEmpty());
    }
}
