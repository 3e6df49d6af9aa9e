package com.unity3d.mediation;

/**
 * Posted by d.onImpression when d.m is not set: hands the app the impression as it stands.
 */
public final class a implements Runnable {

    public final Object target;

    public final int index;

    public a(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        d show = (d) target;
        show.d.onRewardedImpression(show.a, show.l.a());
    }
}
