/*
 * Drives the Unity rewarded show object d from background threads and checks that each event
 * reaches the app listener on the main thread, the tracking recorders, the ad's state, and, when
 * redeem data and a base URL are given, the retry queue with a built S2S event. Listeners and
 * tracking interfaces are replaced by dynamic proxies that record method names and arguments into
 * the shared calls and args. The callback wrappers and the four tracking-event invokers are
 * checked the same way through what they pass on.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.mediation.ad.InterstitialShowCallbackImpl;
import com.unity3d.mediation.ad.RewardedAdLoadCallbackImpl;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.retrymanager.d.Queued;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents$S2SEvent;
import com.unity3d.mediation.tracking.AdUnitEventInvoker;
import com.unity3d.mediation.tracking.InitializationEventInvoker;
import com.unity3d.mediation.tracking.LineItemEventInvoker;
import com.unity3d.mediation.tracking.TrackingContext;
import com.unity3d.mediation.tracking.TrackingEventMessage;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.WaterfallEventInvoker;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$AdUnitEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$InitializationEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$LineItemEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$WaterfallEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The rewarded show relay d, the callback wrappers and the tracking-event invokers.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityMediationTest {

    /**
     * Synchronized because proxy calls come from both background threads and the main looper.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keyed by method name only, so a second call to the same method replaces the first call's
     * arguments; each assertion reads the latest call.
     */
    private final Map<String, Object[]> args = Collections.synchronizedMap(new HashMap<>());
    /**
     * JUnit builds a new test instance per test method, so the ad, retry queue and impression
     * builder start fresh in every test.
     */
    private final RewardedAd ad = new RewardedAd("rewarded-unit");
    private final com.unity3d.mediation.retrymanager.d retries = new com.unity3d.mediation.retrymanager.d();
    private final ImpressionData.a impression = new ImpressionData.a();

    // Records each call as name, with @ui when it ran on the main thread.
    private <T> T recorder(Class<T> type, String who) {
        // Each recorded entry joins the prefix and method name, for example
        // "app.onRewardedShowed@ui" when it ran on the main looper.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, values) -> {
            calls.add(who + method.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "@ui" : ""));
            args.put(method.getName(), values);
            return null;
        }));
    }

    private d show(RewardedAdShowOptions options, String baseUrl, AdNetwork network, boolean freshImpression) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The session id and base URL given here are the values the redeem test later reads back
        // from the queued event.
        com.unity3d.mediation.s2s.d s2s = new com.unity3d.mediation.s2s.d(new com.unity3d.mediation.s2s.d.Session("session-1"), retries, baseUrl);
        // The literal ids passed here, "line-item", "ad-unit", "app-id", "instance-1" and
        // "waterfall-1", reappear in the S2S assertions below.
        return new d(ad, options, recorder(IRewardedAdShowListener.class, "app."), recorder(com.unity3d.mediation.tracking.f.class, "f."),
                recorder(com.unity3d.mediation.tracking.c.class, "c."), s2s, "line-item", network, "ad-unit", "app-id", impression,
                new com.unity3d.mediation.tracking.e("instance-1", "waterfall-1"), freshImpression, "1.0", Enums.UsageType.USAGE_TYPE_SHOW, "0.5", activity);
    }

    private static IMediationReward reward() {
        // A fixed reward of "5" "coins", so the relayed amount can be checked.
        return new IMediationReward() {
            @Override
            public String getType() { return "coins"; }

            @Override
            public String getAmount() { return "5"; }
        };
    }

    private static void offMain(Runnable events) throws InterruptedException {
        // Runs the events on a fresh thread so that posting to the main thread is what the "@ui"
        // suffix shows.
        Thread thread = new Thread(events);
        thread.start();
        // join makes every event call finish before the looper runs what they posted.
        thread.join();
        // Runs the posted callbacks now; without this, the app listener's calls would not be
        // recorded before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachEventReachesTheAppOnTheUiThreadAndTracking() throws Exception {
        d show = show(null, "https://s2s.example", AdNetwork.ADMOB, true);
        offMain(() -> {
            show.onShown();
            show.onUserRewarded(reward());
            show.onClicked();
            show.onImpression();
            show.onFailed(ShowError.NOT_LOADED, "not loaded");
        });
        // After a show failure the ad is expected back in UNLOADED.
        assertEquals(AdState.UNLOADED, ad.r.state);
        // Moves the ad to SHOWING so that closing can be seen taking it back to UNLOADED.
        ad.r.a(AdState.SHOWING);
        offMain(show::onClosed);
        assertEquals(AdState.UNLOADED, ad.r.state);
        // Checks presence, not order: each app callback must have run on the main looper, and each
        // event must also reach the tracking recorders.
        for (String call : new String[] {"app.onRewardedShowed@ui", "f.g", "app.onUserRewarded@ui", "f.e", "c.d", "app.onRewardedClicked@ui",
                "f.h", "app.onRewardedImpression@ui", "f.i", "app.onRewardedFailedShow@ui", "c.o", "app.onRewardedClosed@ui", "f.k"}) {
            assertTrue(call + " in " + calls, calls.contains(call));
        }
        // Argument 1 of onUserRewarded is the reward relayed from reward(), with amount "5".
        assertEquals("5", ((IReward) args.get("onUserRewarded")[1]).getAmount());
        // Argument 2 of the failed-show callback is the message given to onFailed.
        assertEquals("not loaded", args.get("onRewardedFailedShow")[2]);
        // freshImpression true gives the impression an id.
        assertNotNull(((ImpressionData) args.get("onRewardedImpression")[1]).impressionId);
        // With no show options there is no redeem data, so nothing is queued.
        assertTrue(retries.queued.isEmpty());
    }

    @Test
    public void impressionKeepsItsIdUnlessAFreshOneIsAsked() throws Exception {
        // Presets the id on the shared impression builder.
        impression.d = "kept";
        // With freshImpression false, the preset id reaches the app unchanged.
        offMain(show(null, "", AdNetwork.UNITY, false)::onImpression);
        assertEquals("kept", ((ImpressionData) args.get("onRewardedImpression")[1]).impressionId);
    }

    @Test
    public void redeemDataQueuesTheS2sEventForTheEventsUrl() throws Exception {
        RewardedAdShowOptions options = new RewardedAdShowOptions(new RewardedAdShowOptions.S2SRedeemData("user-1", "custom"));
        // Redeem data and a non-empty base URL make onUserRewarded queue an S2S event.
        show(options, "https://s2s.example", AdNetwork.APPLOVIN, false).onUserRewarded(reward());
        Queued queued = retries.queued.get(0);
        assertEquals("S2S_ACTION_REDEEM_CALLBACKS", queued.name);
        // The entry is queued with 2 retries.
        assertEquals(2, queued.retries);
        com.unity3d.mediation.s2s.b request = (com.unity3d.mediation.s2s.b) queued.request;
        assertEquals("https://s2s.example/api/v1/events", request.url);
        S2SEvents$S2SEvent event = request.event;
        assertEquals(com.unity3d.mediation.s2s.v1.proto.a.S2S_ACTION_REDEEM_CALLBACKS, event.action);
        // The user id and custom data come from the redeem data; the app and ad unit ids come from
        // the show arguments.
        assertEquals("user-1 custom app-id ad-unit", event.userId + " " + event.customizedData + " " + event.appId + " " + event.adUnitId);
        S2SEvents$S2SEvent.LoggingData logging = event.loggingData;
        assertEquals(com.unity3d.mediation.s2s.v1.proto.b.APPLOVIN, logging.adNetwork);
        // The waterfall and instance ids come from the tracking argument, the session id from the
        // S2S session, and the line item from its own argument.
        assertEquals("waterfall-1 session-1 instance-1 line-item",
                logging.waterfallId + " " + logging.sessionId + " " + logging.instanceId + " " + logging.lineItemId);
        assertEquals(com.unity3d.mediation.s2s.v1.proto.c.PLATFORM_ANDROID, logging.platform);

        // The queue is shared, so this second event lands at index 1; SNAP is expected to map to
        // UNKNOWN in the logging data.
        show(options, "https://s2s.example", AdNetwork.SNAP, false).onUserRewarded(reward());
        assertEquals(com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN, ((com.unity3d.mediation.s2s.b) retries.queued.get(1).request).event.loggingData.adNetwork);
    }

    @Test
    public void noS2sEventWithoutRedeemDataOrBaseUrl() throws Exception {
        // Null redeem data gives no event.
        show(new RewardedAdShowOptions(null), "https://s2s.example", AdNetwork.ADMOB, false).onUserRewarded(reward());
        // An empty base URL also gives no event, even with redeem data.
        show(new RewardedAdShowOptions(new RewardedAdShowOptions.S2SRedeemData("u", "c")), "", AdNetwork.ADMOB, false).onUserRewarded(reward());
        assertTrue(retries.queued.isEmpty());
    }

    @Test
    public void wrappersRelayToTheAppListeners() {
        InterstitialAd interstitial = new InterstitialAd("interstitial-unit");
        // The interstitial wrapper's failed show is called with an error only.
        new InterstitialShowCallbackImpl(recorder(IInterstitialAdShowListener.class, "app."), interstitial).onFailedShow(ShowError.AD_NETWORK_ERROR);
        assertSame(interstitial, args.get("onInterstitialFailedShow")[0]);
        assertEquals(ShowError.AD_NETWORK_ERROR, args.get("onInterstitialFailedShow")[1]);
        // The wrapper adds its own fixed message, and passes the interstitial as the first
        // argument.
        assertEquals("Ad failed to show because the mediation ad was null.", args.get("onInterstitialFailedShow")[2]);

        RewardedAdLoadCallbackImpl load = new RewardedAdLoadCallbackImpl(recorder(IRewardedAdLoadListener.class, "app."), ad);
        // The load wrapper passes the rewarded ad first, then the error and the message unchanged.
        load.onLoaded();
        load.onFailedLoad(LoadError.NO_FILL, "no fill");
        assertSame(ad, args.get("onRewardedLoaded")[0]);
        assertEquals(LoadError.NO_FILL, args.get("onRewardedFailedLoad")[1]);
        assertEquals("no fill", args.get("onRewardedFailedLoad")[2]);
    }

    @Test
    public void invokersSendWhatTheBuilderHoldsWhenInvoked() throws Exception {
        TrackingEventSender sender = new TrackingEventSender();
        TrackingContext context = new TrackingContext(sender);
        TrackingEventMessage.Writer writer = new TrackingEventMessage.Writer() { };
        TrackingEvents$AdUnitEvent.Builder adUnit = TrackingEvents$AdUnitEvent.newBuilder();
        TrackingEvents$LineItemEvent.Builder lineItem = TrackingEvents$LineItemEvent.newBuilder();
        TrackingEvents$InitializationEvent.Builder init = TrackingEvents$InitializationEvent.newBuilder();
        TrackingEvents$WaterfallEvent.Builder waterfall = TrackingEvents$WaterfallEvent.newBuilder();
        // The invokers are built before any operation id is set.
        Function1[] invokers = {new AdUnitEventInvoker(context, adUnit, "ad-unit"), new LineItemEventInvoker(context, lineItem, "line-item"),
                new InitializationEventInvoker(context, init, "init"), new WaterfallEventInvoker(context, waterfall, "waterfall")};
        // Setting the ids only after construction shows that each invoker reads its builder when
        // invoked, not when built.
        adUnit.setOperationId("op-1");
        lineItem.setOperationId("op-2");
        init.setOperationId("op-3");
        waterfall.setOperationId("op-4");
        // Each invoker returns kotlin.Unit and sends one event, in array order.
        for (Function1 invoker : invokers) assertEquals(kotlin.Unit.INSTANCE, invoker.invoke(writer));

        // Each sent payload parses back as its own event type with its own operation id.
        assertEquals("op-1", TrackingEvents$AdUnitEvent.parseFrom(sender.sent.get(0).bytes).getOperationId());
        assertEquals("op-2", TrackingEvents$LineItemEvent.parseFrom(sender.sent.get(1).bytes).getOperationId());
        assertEquals("op-3", TrackingEvents$InitializationEvent.parseFrom(sender.sent.get(2).bytes).getOperationId());
        assertEquals("op-4", TrackingEvents$WaterfallEvent.parseFrom(sender.sent.get(3).bytes).getOperationId());
        // The key sent is the name passed to the invoker's constructor.
        assertEquals("waterfall", sender.sent.get(3).key);
        // The writer given to invoke is passed on as the same instance.
        assertSame(writer, sender.sent.get(0).writer);
    }
}
