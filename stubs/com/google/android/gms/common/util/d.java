// Stand-in for the gms short name util.d: only constructed.
package com.google.android.gms.common.util;

public final class d {
}
