// Stand-in for the Unity Mediation SDK's show errors.
package com.unity3d.mediation.errors;

public enum ShowError { NOT_LOADED, AD_NETWORK_ERROR }
