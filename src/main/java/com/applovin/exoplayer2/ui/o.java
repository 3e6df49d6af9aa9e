package com.applovin.exoplayer2.ui;

/**
 * Posted by com.unity3d.mediation.d.onImpression when d.m is set: hands the app the impression with its new id and time.
 */
public final class o implements Runnable {

    public final Object target;

    public final int index;

    public o(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        com.unity3d.mediation.d show = (com.unity3d.mediation.d) target;
        show.d.onRewardedImpression(show.a, show.l.a());
    }
}
