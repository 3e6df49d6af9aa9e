// Stand-in for kotlinx-coroutines' short name u0 (a job in the context): a() is isActive, k() its
// cancellation exception; b.c is its context key.
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface u0 : CoroutineContext.Element {
    fun a(): Boolean

    fun k(): CancellationException

    object b {
        @JvmField
        val c = object : CoroutineContext.Key<u0> {}
    }
}
