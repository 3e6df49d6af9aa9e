// Stand-in for the Unity Mediation SDK's request context.
package com.unity3d.mediation;

public final class RequestContext {
}
