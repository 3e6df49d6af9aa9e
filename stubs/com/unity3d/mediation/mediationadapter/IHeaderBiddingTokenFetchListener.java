// Stand-in for the Unity Mediation SDK's header bidding token listener.
package com.unity3d.mediation.mediationadapter;

public interface IHeaderBiddingTokenFetchListener {
}
