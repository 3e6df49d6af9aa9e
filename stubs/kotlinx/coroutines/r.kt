// Stand-in for kotlinx-coroutines' short name r: copyable-element checks and the real context fold.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class, InternalCoroutinesApi::class)
object r {
    @JvmStatic
    fun b(context: CoroutineContext): Boolean =
        context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

    /** Folds appended into original as the real newCoroutineContext does for a coroutine that isn't new. */
    @JvmStatic
    fun a(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        original.newCoroutineContext(appended)
}
