// Stand-in for the Unity Mediation SDK's load errors.
package com.unity3d.mediation.errors;

public enum LoadError { NO_FILL, NETWORK_ERROR }
