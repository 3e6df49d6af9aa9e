// Stand-in for Firebase's app (short name c).
package com.google.firebase;

public final class c {
}
