// Stand-in for the short name base.a: hands on to kotlinx-coroutines' undispatched start of a
// scope coroutine.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package com.google.android.gms.base

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

object a {
    @JvmStatic
    fun <T, R> k(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? =
        coroutine.startUndispatchedOrReturn(receiver, block)
}
