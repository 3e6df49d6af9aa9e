// Stand-in for the Unity Mediation SDK's configuration messages.
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Sdk {

    /** A placement's configuration. */
    public static final class ConfigurationResponse {
    }
}
