package com.applovin.exoplayer2.a;

import com.syroRia.overgrowthmods.SplashActivity;

/**
 * Run once the splash-time ad step is done: opens the main screen.
 */
public final class z0 implements Runnable {

    public final Object target;

    public final int index;

    public z0(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        ((SplashActivity) target).startMainActivity();
    }
}
