// Stand-in for the Unity Mediation SDK's header bidding token errors.
package com.unity3d.mediation.errors;

public enum HeaderBiddingTokenError { TIMEOUT }
