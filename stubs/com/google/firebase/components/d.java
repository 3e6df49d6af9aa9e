// Stand-in for Firebase's component factory (short name components.d).
package com.google.firebase.components;

import com.google.android.gms.common.api.internal.e1;

public interface d {
    Object a(e1 container);
}
