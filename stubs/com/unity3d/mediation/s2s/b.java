// Stand-in for the Unity Mediation SDK's S2S request provider: the event and where it goes.
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.s2s.v1.proto.S2SEvents$S2SEvent;

public final class b {

    public final d service;
    public final S2SEvents$S2SEvent event;
    public final String url;

    public b(d service, S2SEvents$S2SEvent event, String url) {
        this.service = service;
        this.event = event;
        this.url = url;
    }
}
