// Stand-in for Firebase's event subscriber (short name events.d).
package com.google.firebase.events;

public final class d {
}
