package androidx.constraintlayout.helper.widget;

/**
 * Posted by com.unity3d.mediation.d.onClicked: tells the app that the rewarded ad was clicked.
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
        com.unity3d.mediation.d show = (com.unity3d.mediation.d) target;
        show.d.onRewardedClicked(show.a);
    }
}
