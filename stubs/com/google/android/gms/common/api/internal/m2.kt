// Stand-in for the short name m2: hands on to kotlinx-coroutines' cancellable coroutine start.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.common.api.internal

import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.Continuation

object m2 {
    @JvmStatic
    fun <R, T> b(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) =
        block.startCoroutineCancellable(receiver, completion)
}
