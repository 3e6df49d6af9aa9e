// Stand-in for the Unity Mediation SDK's ad state.
package com.unity3d.mediation;

public enum AdState { UNLOADED, LOADING, LOADED, SHOWING }
