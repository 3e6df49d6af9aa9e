// Stand-in for the Unity Mediation SDK's retry manager: its server can't be had here, so it keeps
// each queued request with its name and retry count.
package com.unity3d.mediation.retrymanager;

import java.util.ArrayList;
import java.util.List;

public final class d {

    /** One queued request. */
    public static final class Queued {
        public final Object request;
        public final String name;
        public final Object response;
        public final int retries;

        Queued(Object request, String name, Object response, int retries) {
            this.request = request;
            this.name = name;
            this.response = response;
            this.retries = retries;
        }
    }

    public final List<Queued> queued = new ArrayList<>();

    public void b(Object request, String name, Object response, int retries) {
        queued.add(new Queued(request, name, response, retries));
    }
}
