// Stand-in for Firebase's instance id: keeps the app, subscriber and publisher it was built from.
package com.google.firebase.iid;

import com.google.firebase.c;
import com.google.firebase.events.d;
import com.google.firebase.platforminfo.e;

public final class FirebaseInstanceId {

    public final c app;
    public final d subscriber;
    public final e publisher;

    public FirebaseInstanceId(c app, d subscriber, e publisher) {
        this.app = app;
        this.subscriber = subscriber;
        this.publisher = publisher;
    }
}
