package com.unity3d.mediation.ad;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * Implementation of the {@link ShowFailureListener} interface to bridge interstitial ad show
 * failures to an {@link IInterstitialAdShowListener}.
 */
public final class InterstitialShowCallbackImpl implements ShowFailureListener {
    /**
     * Fixed at construction and reused for every failure report.
     */
    public final IInterstitialAdShowListener listener;
    public final InterstitialAd ad;

    public InterstitialShowCallbackImpl(IInterstitialAdShowListener listener, InterstitialAd ad){
        this.listener = listener;
        this.ad = ad;
    }
    @Override
    public final void onFailedShow(ShowError showError) {
        // Whatever the ShowError holds, the message text is always this fixed string; the error
        // itself is passed through unchanged.
        listener.onInterstitialFailedShow(ad, showError, "Ad failed to show because the mediation ad was null.");
    }
}
