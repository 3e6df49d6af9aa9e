// Stand-in for the Unity Mediation SDK's configuration failure.
package com.unity3d.mediation;

public final class ConfigurationException extends Exception {
}
