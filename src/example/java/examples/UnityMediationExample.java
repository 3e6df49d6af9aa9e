/*
 * Drives one rewarded show callback object through its shown, impression, reward and close events
 * under Robolectric. It then drains the main looper and reads what the retry manager queued,
 * casting each queued request to an s2s b to print user, network and session. Next it fires one
 * interstitial show failure and one rewarded load callback at logging proxies. Finally it sends a
 * tracking event through AdUnitEventInvoker to a TrackingEventSender and parses the first sent
 * payload back to its operation id. Listener interfaces are filled by printer proxies, so each
 * callback the SDK code makes appears as a printed line.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.ImpressionData;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.RewardedAdShowOptions;
import com.unity3d.mediation.ad.InterstitialShowCallbackImpl;
import com.unity3d.mediation.ad.RewardedAdLoadCallbackImpl;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.retrymanager.d.Queued;
import com.unity3d.mediation.s2s.b;
import com.unity3d.mediation.tracking.AdUnitEventInvoker;
import com.unity3d.mediation.tracking.TrackingContext;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$AdUnitEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Does the Unity Mediation SDK's part: one rewarded show through d with redeem data, one
 * interstitial show failure, one rewarded load and one tracking event, printing what each side got.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityMediationExample {

    // Prints each call it gets, as who.method(arguments).
    private static <T> T printer(Class<T> type, String who) {
        // The handler prints and returns null, so the proxy suits void and object-returning
        // methods only. A null result for a primitive return type makes the proxy call throw. For
        // zero-argument calls args is null, and Arrays.toString prints the text null right after
        // the method name.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            System.out.println(who + "." + method.getName() + Arrays.toString(args));
            return null;
        }));
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAd ad = new RewardedAd("rewarded-unit");
        // The retry manager is built here and passed into the s2s d. Its queued list is where the
        // loop below looks for requests.
        com.unity3d.mediation.retrymanager.d retries = new com.unity3d.mediation.retrymanager.d();
        // The arguments are, in order: the ad, show options carrying S2S redeem data for user-1
        // with custom-data, the app listener and two tracking proxies. After them come an s2s d
        // built on session-1 with the retry manager and a base URL, then placement and network
        // fields, the boolean, USAGE_TYPE_SHOW, a version string and the activity.
        com.unity3d.mediation.d show = new com.unity3d.mediation.d(ad,
                new RewardedAdShowOptions(new RewardedAdShowOptions.S2SRedeemData("user-1", "custom-data")),
                printer(IRewardedAdShowListener.class, "app"), printer(com.unity3d.mediation.tracking.f.class, "tracking"),
                printer(com.unity3d.mediation.tracking.c.class, "tracking"),
                new com.unity3d.mediation.s2s.d(new com.unity3d.mediation.s2s.d.Session("session-1"), retries, "https://s2s.example"),
                "line-item", AdNetwork.ADMOB, "ad-unit", "app-id", new ImpressionData.a(),
                new com.unity3d.mediation.tracking.e("instance-1", "waterfall-1"), true, "1.0", Enums.UsageType.USAGE_TYPE_SHOW, "0.5", activity);
        // Events are fired in the order shown, impression, reward, closed, on the test thread.
        show.onShown();
        show.onImpression();
        show.onUserRewarded(new IMediationReward() {
            @Override
            public String getType() { return "coins"; }

            @Override
            public String getAmount() { return "5"; }
        });
        show.onClosed();
        // Idling the main looper runs anything the callbacks posted to it, so that work has run
        // before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Queued queued : retries.queued) {
            // The cast requires each queued request to be an s2s b. Any other request type ends
            // the test with ClassCastException.
            b request = (b) queued.request;
            System.out.println("retry manager: " + queued.name + " to " + request.url + " with " + queued.retries + " retries, user "
                    + request.event.userId + ", network " + request.event.loggingData.adNetwork + ", session " + request.event.loggingData.sessionId);
        }

        // A failed interstitial show with AD_NETWORK_ERROR. The app proxy prints whatever the
        // callback forwards to it.
        new InterstitialShowCallbackImpl(printer(IInterstitialAdShowListener.class, "app"), new InterstitialAd("interstitial-unit"))
                .onFailedShow(ShowError.AD_NETWORK_ERROR);
        new RewardedAdLoadCallbackImpl(printer(IRewardedAdLoadListener.class, "app"), ad).onLoaded();

        TrackingEventSender sender = new TrackingEventSender();
        TrackingEvents$AdUnitEvent.Builder event = TrackingEvents$AdUnitEvent.newBuilder().setOperationId("operation-1");
        // The empty anonymous Writer relies only on the interface's own defaults. invoke sends the
        // built event through the tracking context to sender.
        new AdUnitEventInvoker(new TrackingContext(sender), event, "ad-unit-event").invoke(new com.unity3d.mediation.tracking.TrackingEventMessage.Writer() { });
        // If nothing was sent, get(0) throws IndexOutOfBoundsException and the test fails. The
        // stored bytes are parsed as an AdUnitEvent, so the printed id shows whether operation-1
        // came through.
        System.out.println("tracking sender: " + sender.sent.get(0).key + " " + sender.sent.get(0).bytes.length + " bytes, operation "
                + TrackingEvents$AdUnitEvent.parseFrom(sender.sent.get(0).bytes).getOperationId());
    }
}
