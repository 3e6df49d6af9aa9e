// Stand-in for the Unity Mediation SDK's tracking sender: its server can't be had here, so it
// keeps each event's bytes with its key and writer.
package com.unity3d.mediation.tracking;

import java.util.ArrayList;
import java.util.List;

public final class TrackingEventSender implements TrackingEventMessage {

    /** One sent event. */
    public static final class Sent {
        public final byte[] bytes;
        public final String key;
        public final Writer writer;

        Sent(byte[] bytes, String key, Writer writer) {
            this.bytes = bytes;
            this.key = key;
            this.writer = writer;
        }
    }

    public final List<Sent> sent = new ArrayList<>();

    public void sendEvent(byte[] bytes, String key, Writer writer) { sent.add(new Sent(bytes, key, writer)); }
}
