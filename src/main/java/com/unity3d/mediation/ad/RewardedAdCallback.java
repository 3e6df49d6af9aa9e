package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/**
 * Callbacks for a rewarded ad load.
 */
public interface RewardedAdCallback {
    void onFailedLoad(LoadError error, String message);

    void onLoaded();
}
