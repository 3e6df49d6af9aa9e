package com.unity3d.mediation;

/**
 * Posted by d.onImpression: hands the app the impression as it stands when this runs (with a new
 * id and time when d.m is set).
 */
public final class ImpressionRunnable implements Runnable {

    public final d show;

    public ImpressionRunnable(d show) { this.show = show; }

    @Override
    public void run() {
        show.d.onRewardedImpression(show.a, show.l.a());
    }
}
