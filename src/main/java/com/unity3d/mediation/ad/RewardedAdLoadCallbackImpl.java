package com.unity3d.mediation.ad;

import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;

import java.util.HashMap;

/**
 * Wrapper class for IRewardedAdLoadListener
 */
public final class RewardedAdLoadCallbackImpl implements RewardedAdCallback {
    /**
     * Both fields are typed Object and cast back on each callback, so listener must be an
     * IRewardedAdLoadListener and ad a RewardedAd by then.
     */
    public Object ad;
    public Object listener;

    /**
     * The same ad is passed to the listener with every callback.
     */
    public RewardedAdLoadCallbackImpl(IRewardedAdLoadListener iRewardedLoadListener, RewardedAd ad){
        this.listener = iRewardedLoadListener;
        this.ad = ad;
    }

    public RewardedAdLoadCallbackImpl(){
        this.listener = new HashMap();
        this.ad = null;
    }

    /**
     * Invoke on rewarded ad failed to load
     * @param error       LoadError of the failure
     * @param message     Failure cause
     */
    @Override
    public final void onFailedLoad(LoadError error, String message) {
        ((IRewardedAdLoadListener) listener).onRewardedFailedLoad((RewardedAd)ad, error, message);
    }

    /**
     * Invoke on rewarded ad loaded successfully
     */
    @Override
    public final void onLoaded() {
        ((IRewardedAdLoadListener) listener).onRewardedLoaded((RewardedAd)ad);
    }
}
