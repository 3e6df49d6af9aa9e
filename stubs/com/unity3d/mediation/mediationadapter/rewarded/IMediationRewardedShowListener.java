// Stand-in for the Unity Mediation SDK's adapter-side show listener, which d implements.
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationRewardedShowListener {
    void onShown();

    void onUserRewarded(IMediationReward reward);

    void onClosed();

    void onFailed(ShowError error, String message);

    void onClicked();

    void onImpression();
}
