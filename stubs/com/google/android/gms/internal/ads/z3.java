// Stand-in for the gms short name internal.ads.z3 (advertising info).
package com.google.android.gms.internal.ads;

public final class z3 {
}
