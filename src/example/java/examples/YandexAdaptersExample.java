/*
 * Exercises the Yandex mediation adapter contract under Robolectric for AdMob and AppLovin. For
 * each network it builds banner, interstitial and rewarded adapters by reflection from class-name
 * suffixes, and loads each with one shared local-extras map and a per-network server-extras map.
 * It then idles the main looper so posted callbacks run, and calls show on the interstitial and
 * rewarded adapters. An AdMob native adapter is loaded afterwards, and an AppLovin banner adapter
 * is asked for a bidder token, with the test blocking on a latch until either token callback
 * fires. Ad listeners are printing proxies, so output lists callbacks in arrival order.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapter;
import com.yandex.mobile.ads.mediation.banner.MediatedBannerAdapterListener;
import com.yandex.mobile.ads.mediation.base.MediatedAdapter;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.yandex.mobile.ads.mediation.base.MediatedBidderTokenLoader;
import com.yandex.mobile.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.yandex.mobile.ads.mediation.interstitial.MediatedInterstitialAdapterListener;
import com.yandex.mobile.ads.mediation.nativeads.MediatedNativeAdapter;
import com.yandex.mobile.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.yandex.mobile.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.yandex.mobile.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Does the Yandex SDK's part for the AdMob and AppLovin adapters: loads each by class name, loads
 * and shows with extras it makes, and prints each callback.
 */
@RunWith(RobolectricTestRunner.class)
public class YandexAdaptersExample {

    /**
     * Adapter class names are this prefix plus a subpackage and class. For example,
     * banner.AdMobBannerAdapter gives com.yandex.mobile.ads.mediation.banner.AdMobBannerAdapter.
     */
    private static final String PACKAGE = "com.yandex.mobile.ads.mediation.";

    private static <T> T printer(Class<T> type, String who) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Zero-argument calls arrive with null args, so only the method name is printed for
            // them.
            System.out.println("  " + who + " " + method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    private static MediatedAdapter load(String name) throws Exception {
        // An unknown class throws ClassNotFoundException. A class without a no-argument
        // constructor throws NoSuchMethodException. Either ends the test.
        MediatedAdapter adapter = (MediatedAdapter) Class.forName(PACKAGE + name).getDeclaredConstructor().newInstance();
        MediatedAdapterInfo info = adapter.getAdapterInfo();
        System.out.println(name + ": adapter " + info.adapterVersion + ", " + info.networkName + " " + info.networkSdkVersion);
        return adapter;
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Map.of gives an immutable map, so it is copied into a HashMap and the adapters receive a
        // mutable one. The same instance is shared by every load call in the test.
        Map<String, Object> local = new HashMap<>(Map.of("width", 320, "height", 50, "user_consent", false));
        // Each row is network name, server-extras key and value: AdMob gets ad_unit_id and
        // AppLovin gets zone_id. The name also builds class names, e.g.
        // interstitial.AppLovinInterstitialAdapter.
        for (String[] network : new String[][] {{"AdMob", "ad_unit_id", "ca-app-pub-0000/1111"}, {"AppLovin", "zone_id", "zone-1"}}) {
            Map<String, String> server = Map.of(network[1], network[2]);
            ((MediatedBannerAdapter) load("banner." + network[0] + "BannerAdapter"))
                    .loadBanner(activity, printer(MediatedBannerAdapterListener.class, "banner"), local, server);
            MediatedInterstitialAdapter interstitial = (MediatedInterstitialAdapter) load("interstitial." + network[0] + "InterstitialAdapter");
            interstitial.loadInterstitial(activity, printer(MediatedInterstitialAdapterListener.class, "interstitial"), local, server);
            MediatedRewardedAdapter rewarded = (MediatedRewardedAdapter) load("rewarded." + network[0] + "RewardedAdapter");
            rewarded.loadRewardedAd(activity, printer(MediatedRewardedAdapterListener.class, "rewarded"), local, server);
            // Idling before show runs any load callbacks posted to the main looper, so they are
            // printed before the show calls.
            shadowOf(Looper.getMainLooper()).idle();
            interstitial.showInterstitial();
            rewarded.showRewardedAd();
        }
        ((MediatedNativeAdapter) load("nativeads.AdMobNativeAdapter")).loadAd(activity, printer(MediatedNativeAdapterListener.class, "native"),
                local, Map.of("ad_unit_id", "ca-app-pub-0000/2222"));
        // Runs any callbacks the native load posted before the bidder-token step starts.
        shadowOf(Looper.getMainLooper()).idle();

        // The latch counts one callback, success or failure, so await returns after whichever
        // arrives first. If neither ever fires, await blocks forever.
        CountDownLatch token = new CountDownLatch(1);
        ((MediatedBidderTokenLoader) load("banner.AppLovinBannerAdapter")).loadBidderToken(activity, Map.of("zone_id", "zone-1"),
                new MediatedBidderTokenLoadListener() {
                    @Override
                    public void onBidderTokenLoaded(String value) {
                        // Printing the thread name shows which thread delivered the token. The
                        // latch, not looper idling, is what the test waits on.
                        System.out.println("  bidder token loaded on " + Thread.currentThread().getName() + ": " + value);
                        token.countDown();
                    }

                    @Override
                    public void onBidderTokenFailedToLoad(String message) {
                        System.out.println("  bidder token failed: " + message);
                        token.countDown();
                    }
                });
        token.await();
    }
}
