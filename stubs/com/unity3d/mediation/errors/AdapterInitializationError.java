// Stand-in for the Unity Mediation SDK's adapter init errors.
package com.unity3d.mediation.errors;

public enum AdapterInitializationError { ADAPTER_NOT_FOUND }
