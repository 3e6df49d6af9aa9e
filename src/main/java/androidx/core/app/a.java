package androidx.core.app;

/**
 * Posted by com.unity3d.mediation.d.onShown: tells the app that the rewarded ad showed.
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
        show.d.onRewardedShowed(show.a);
    }
}
