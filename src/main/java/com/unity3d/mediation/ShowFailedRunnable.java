package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * Posted by d.onFailed: tells the app that the rewarded ad failed to show, and why.
 */
public final class ShowFailedRunnable implements Runnable {

    public final d show;
    public final ShowError error;
    public final String message;

    public ShowFailedRunnable(d show, ShowError error, String message) {
        this.show = show;
        this.error = error;
        this.message = message;
    }

    @Override
    public void run() {
        show.d.onRewardedFailedShow(show.a, error, message);
    }
}
