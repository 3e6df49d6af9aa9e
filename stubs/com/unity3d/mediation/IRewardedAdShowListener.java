// Stand-in for the Unity Mediation SDK's app-facing rewarded show listener; the app implements it.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

public interface IRewardedAdShowListener {
    void onRewardedShowed(RewardedAd ad);

    void onRewardedClosed(RewardedAd ad);

    void onRewardedFailedShow(RewardedAd ad, ShowError error, String message);

    void onRewardedClicked(RewardedAd ad);

    void onUserRewarded(RewardedAd ad, IReward reward);

    void onRewardedImpression(RewardedAd ad, ImpressionData impression);
}
