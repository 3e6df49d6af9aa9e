// Stand-in for the Unity Mediation SDK's S2S service: session (a), retry manager (c), base URL (d).
package com.unity3d.mediation.s2s;

public final class d implements a {

    /** The session whose id (a) goes into S2S events. */
    public static final class Session {
        public final String a;

        public Session(String id) { this.a = id; }
    }

    public final Session a;
    public final Object c;
    public final String d;

    public d(Session session, Object retryManager, String baseUrl) {
        this.a = session;
        this.c = retryManager;
        this.d = baseUrl;
    }
}
