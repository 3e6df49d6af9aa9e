// Stand-in for the Yandex Mobile Ads SDK: the reward an adapter reports.
package com.yandex.mobile.ads.mediation.base;

public final class MediatedReward {

    public final int amount;
    public final String type;

    public MediatedReward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
