package com.unity3d.mediation;

/**
 * Posted by d.onUserRewarded: hands the app its reward.
 */
public final class b implements Runnable {

    public final Object target;

    public final Object reward;

    public final int index;

    public b(Object target, Object reward, int index) {
        this.target = target;
        this.reward = reward;
        this.index = index;
    }

    @Override
    public void run() {
        d show = (d) target;
        show.d.onUserRewarded(show.a, (IReward) reward);
    }
}
