// Stand-in for Firebase's component container (short name e1): gives the component of a type.
package com.google.android.gms.common.api.internal;

public interface e1 {
    <T> T a(Class<T> type);
}
