/*
 * Forwards each show event of a rewarded ad to the app's listener on the UI thread and reports it
 * through the tracking objects with the same eight identifying fields. Callbacks that end the
 * show, closing or failing, first set the ad's state to `UNLOADED`. When the user is rewarded and
 * the show options carry S2S redeem data, a protobuf `S2SEvent` with nested logging data is built.
 * It is handed to a retry manager, but only if the S2S service has a non-empty base URL. An
 * impression can also stamp the shared impression data with a fresh id and time before the
 * listener is told.
 */
package com.unity3d.mediation

import android.app.Activity
import com.syroRia.overgrowthmods.DispatchRunnable
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener
import com.unity3d.mediation.s2s.v1.proto.`S2SEvents$S2SEvent`
import java.util.Date
import java.util.UUID

/**
 * `b` is the `Activity` whose UI thread receives every listener callback, and `c` is optional, so
 * the S2S path is skipped when it is null.
 */
class d(
    @JvmField val a: RewardedAd,
    @JvmField val c: RewardedAdShowOptions?,
    @JvmField val d: IRewardedAdShowListener,
    @JvmField val e: com.unity3d.mediation.tracking.f,
    @JvmField val f: com.unity3d.mediation.tracking.c,
    @JvmField val g: com.unity3d.mediation.s2s.a,
    @JvmField val h: String,
    @JvmField val i: AdNetwork?,
    @JvmField val j: String,
    @JvmField val k: String,
    @JvmField val l: ImpressionData.a,
    @JvmField val n: com.unity3d.mediation.tracking.e,
    @JvmField val m: Boolean,
    @JvmField val o: String,
    @JvmField val p: Enums.UsageType,
    @JvmField val q: String?,
    @JvmField val b: Activity,
) : IMediationRewardedShowListener {

    override fun onShown() {
        // `runOnUiThread` runs the runnable at once when already on the UI thread and posts it
        // otherwise, so the tracking call below may happen before or after it.
        b.runOnUiThread(ShownRunnable(this))
        this.e.g(h, i, n, k, j, o, p, q)
    }

    override fun onUserRewarded(reward: IMediationReward) {
        this.e.e(h, i, n, k, j, o, p, q)
        this.f.d(k, j, n.b(), i, reward.getType(), reward.getAmount())
        // Without options or redeem data, only the tracking calls and the reward runnable happen.
        if (null != this.c && null != this.c.getS2SRedeemData()) {
            val s2sData = this.c.getS2SRedeemData()
            val waterfallId: String = this.n.getWaterfallId()
            val instanceId = this.n.b()
            // This requires `g` to be a `com.unity3d.mediation.s2s.d`; any other implementation
            // makes the cast throw `ClassCastException` before the reward runnable is posted.
            val s2sService = g as com.unity3d.mediation.s2s.d
            val baseUrl = s2sService.d
            val baseUrlNotNullOrEmpty = !baseUrl.isNullOrEmpty()
            // A null or empty base URL skips building and sending the event, and the reward still
            // reaches the app below.
            if (baseUrlNotNullOrEmpty) {
                val fullUrl = baseUrl + "/api/v1/events"
                // Each setter writes into the builder's own copy of the message
                val eventBuilder = `S2SEvents$S2SEvent`.newBuilder()
                eventBuilder.copyOnWrite()
                (eventBuilder.instance as `S2SEvents$S2SEvent`).setAction(com.unity3d.mediation.s2s.v1.proto.a.S2S_ACTION_REDEEM_CALLBACKS)
                eventBuilder.copyOnWrite()
                (eventBuilder.instance as `S2SEvents$S2SEvent`).setUserId(s2sData.getUserId())
                eventBuilder.copyOnWrite()
                (eventBuilder.instance as `S2SEvents$S2SEvent`).setCustomizedData(s2sData.getCustomData())
                eventBuilder.copyOnWrite()
                (eventBuilder.instance as `S2SEvents$S2SEvent`).setAppId(this.k)
                eventBuilder.copyOnWrite()
                (eventBuilder.instance as `S2SEvents$S2SEvent`).setAdUnitId(this.j)
                val loggingDataBuilder = `S2SEvents$S2SEvent`.LoggingData.newBuilder()
                // Stays `UNKNOWN` when `i` is null or its ordinal is unmapped, such as 6. The
                // mapping follows the declaration order of `AdNetwork`, so reordering that enum
                // changes the result; ordinal 4 gives `IRONSOURCE`.
                var result = com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN
                if (i != null) {
                    result = when (i.ordinal) {
                        0 -> com.unity3d.mediation.s2s.v1.proto.b.ADCOLONY
                        1 -> com.unity3d.mediation.s2s.v1.proto.b.ADMOB
                        2 -> com.unity3d.mediation.s2s.v1.proto.b.APPLOVIN
                        3 -> com.unity3d.mediation.s2s.v1.proto.b.FACEBOOK
                        4 -> com.unity3d.mediation.s2s.v1.proto.b.IRONSOURCE
                        5 -> com.unity3d.mediation.s2s.v1.proto.b.MOPUB
                        7 -> com.unity3d.mediation.s2s.v1.proto.b.UNITY
                        8 -> com.unity3d.mediation.s2s.v1.proto.b.VUNGLE
                        else -> com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN
                    }
                }

                loggingDataBuilder.copyOnWrite()
                (loggingDataBuilder.instance as `S2SEvents$S2SEvent`.LoggingData).setAdNetwork(result)
                loggingDataBuilder.copyOnWrite()
                (loggingDataBuilder.instance as `S2SEvents$S2SEvent`.LoggingData).setWaterfallId(waterfallId)
                val sessionId = s2sService.a.a
                loggingDataBuilder.copyOnWrite()
                (loggingDataBuilder.instance as `S2SEvents$S2SEvent`.LoggingData).setSessionId(sessionId)
                loggingDataBuilder.copyOnWrite()
                (loggingDataBuilder.instance as `S2SEvents$S2SEvent`.LoggingData).setInstanceId(instanceId)
                loggingDataBuilder.copyOnWrite()
                (loggingDataBuilder.instance as `S2SEvents$S2SEvent`.LoggingData).setLineItemId(this.h)
                loggingDataBuilder.copyOnWrite()
                (loggingDataBuilder.instance as `S2SEvents$S2SEvent`.LoggingData).setPlatform(com.unity3d.mediation.s2s.v1.proto.c.PLATFORM_ANDROID)
                // The logging data is finished first and then set on the event as a single
                // message.
                val loggingData = loggingDataBuilder.build() as `S2SEvents$S2SEvent`.LoggingData
                eventBuilder.copyOnWrite()
                (eventBuilder.instance as `S2SEvents$S2SEvent`).setLoggingData(loggingData)
                val s2SEvent = eventBuilder.build() as `S2SEvents$S2SEvent`
                val retryMgr = s2sService.c
                // The request object carries the service, the built event and the full URL, and is
                // passed with the action name and 2 to the retry manager. Nothing here waits on
                // that call before the reward runnable is posted.
                val requestProvider = com.unity3d.mediation.s2s.b(s2sService, s2SEvent, fullUrl)
                val responseProvider = com.unity3d.mediation.s2s.c()
                (retryMgr as com.unity3d.mediation.retrymanager.d).b(
                    requestProvider,
                    "S2S_ACTION_REDEEM_CALLBACKS",
                    responseProvider,
                    2
                )
            }
        }

        // The reward is wrapped and posted on every path, whether or not an S2S event was sent.
        val rewardData = `d$a`(reward)
        b.runOnUiThread(RewardRunnable(this, rewardData))
    }

    override fun onClosed() {
        // The state changes before the runnable is posted, so the app's callback already sees the
        // ad as `UNLOADED`.
        a.r.a(AdState.UNLOADED)

        b.runOnUiThread(DispatchRunnable(this, 1))
        this.e.k(h, i, n, k, j, o, p, q)
    }

    override fun onFailed(error: ShowError, message: String) {
        a.r.a(AdState.UNLOADED)

        b.runOnUiThread(ShowFailedRunnable(this, error, message))
        // Failures are reported through `f` rather than `e`, with the rewarded ad-unit format and
        // the `ShowError`, but without the message string.
        this.f.o(
                k,
                com.unity3d.mediation.tracking.v2.proto.f.AD_UNIT_FORMAT_REWARDED,
                j,
                n.b(),
                h,
                i,
                p,
                error,
        )
    }

    override fun onClicked() {
        b.runOnUiThread(ClickedRunnable(this))
        this.e.h(h, i, n, k, j, o, p, q)
    }

    override fun onImpression() {
        // When `m` is set, each impression overwrites `l.d` with a new random UUID and `l.q` with
        // the current epoch milliseconds as text, and does so before the impression runnable is
        // posted.
        if (m) {
            l.d = UUID.randomUUID().toString()
            l.q = Date().time.toString()
        }
        b.runOnUiThread(ImpressionRunnable(this))
        this.e.i(h, i, n, k, j, o, p, q)
    }
}
