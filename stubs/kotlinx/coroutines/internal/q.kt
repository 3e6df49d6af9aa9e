// Stand-in for kotlinx-coroutines' short name internal.q: hands on to the real thread-context
// update and restore.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext

object q {
    @JvmStatic
    fun b(context: CoroutineContext, countOrElement: Any?): Any? = updateThreadContext(context, countOrElement)

    @JvmStatic
    fun a(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)
}
