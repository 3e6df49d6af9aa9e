// Stand-in for Firebase's user-agent publisher (short name platforminfo.e).
package com.google.firebase.platforminfo;

public final class e {
}
