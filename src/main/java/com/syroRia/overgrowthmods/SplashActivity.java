package com.syroRia.overgrowthmods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syroRia.overgrowthmods.controllers.AdController;
import com.syroRia.overgrowthmods.controllers.WindowHelper;
import com.facebook.ads.AudienceNetworkAds;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen: fetches the remote JSON config, sets up the selected ad network, then hands off
 * to MainActivity. Its static fields hold config values that other screens read.
 */
public class SplashActivity extends AppCompatActivity {

    public static String maxInterstitialId;
    public static String unityBannerId;
    public static String maxNativeId;
    public static String maxBannerId;
    public static String fanBannerId;
    public static String unityGameId;
    public static String fanNativeId;
    public static String yandexBannerId;
    public static String fanInterstitialId;
    public static String maxRewardedId;
    public static String oneSignalAppId;
    public static String customBanner;
    public static String yandexNativeId;
    public static String unityInterstitialId;
    public static String yandexInterstitialId;
    public static String adsEnabled;
    /**
     * Shared click counter. Listeners increment it and reset it to 0 once it equals
     * animationTotal.
     */
    public static int animationsDone;
    public static int animationTotal;
    public static String updateLink;
    public static String adNetwork;
    public static String activateUpdateApp;
    public ImageView loaderView;

    public AdController adManager;

    /**
     * Initialize Ad SDK accordingly
     */
    public final void init() {
        // adsEnabled is compared as the exact string "true". Any other value skips ad setup. It
        // must be set before init runs, since a null value throws here.
        if (adsEnabled.equals("true")) {
            // A network that matches no case gets no ad setup and goes on to MainActivity.
            switch (adNetwork) {
                case "yandex":
                    MobileAds.initialize(this, new YandexInitListener(this));
                    break;
                case "fan":
                    AudienceNetworkAds.initialize(this);

                    // Waits 2 seconds after FAN initialization before loading an ad.
                    final Timer fanTimer = new Timer();
                    fanTimer.schedule(new TimerTask() {
                        @Override
                        public final void run() {
                            // Timer tasks run on the Timer's own background thread, not the main
                            // thread. The Timer ends after its one task.
                            fanTimer.cancel();
                            adManager.loadAd(SplashActivity.this, new DispatchRunnable(SplashActivity.this, 0));
                        }
                    }, 2000);
                    break;
                case "max":
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(this, new AppLovinInitListener(this));
                    AppLovinSdk.getInstance(this).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("YOUR_TEST_DEVICE_ADVERTISING_ID"));
                    break;
                case "unity":
                    // The third argument turns on Unity test mode. Both outcomes go on to
                    // MainActivity; a failure only records "false" in adsEnabled.
                    UnityAds.initialize(this.getApplicationContext(), unityGameId, true, new IUnityAdsInitializationListener() {
                        @Override
                        public final void onInitializationComplete() {
                            SplashActivity.adsEnabled = "true";
                            startMainActivity();
                        }

                        @Override
                        public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                            SplashActivity.adsEnabled = "false";
                            startMainActivity();
                        }
                    });
                    break;
                default:
                    startMainActivity();
            }
        } else startMainActivity();
    }

    /**
     * Start main activity after a short delay
     */
    public final void startMainActivity() {
        // After 2 seconds, startActivity and finish are called from the Timer thread, not the main
        // thread. The Timer ends after its one task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                timer.cancel();
                Intent intent = new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class);

                startActivityLogged(SplashActivity.this, intent);
                // Must follow startActivity so the fade applies to this transition.
                SplashActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                SplashActivity.this.finish();
            }
        }, 2000);
    }

    // Logs the call before starting the activity; a null intent is ignored
    private static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The remote document's URL. The system property document.url points it elsewhere, such as a
     * local server in runs and tests.
     */
    public static String documentUrl() {
        return System.getProperty("document.url", "https://api.onedrive.com/v1.0/shares/YOUR_SHARE_ID/root/content");
    }

    /**
     * All ids and links initialization
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this);
        setContentView(R.layout.activity_splash);

        adManager = new AdController();
        loaderView = findViewById(R.id.iLoader);
        Glide.with(this).load(R.raw.i_loader).diskCacheStrategy(DiskCacheStrategy.NONE).into(loaderView);

        // GET request for the config JSON. ConfigResponseListener handles the response
        // and ConfigErrorListener handles errors. Volley delivers both on the main thread.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(
                Request.Method.GET,
                documentUrl(),
                null,
                new ConfigResponseListener(SplashActivity.this),
                new ConfigErrorListener(this)));
    }
}
