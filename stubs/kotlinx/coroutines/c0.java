// Stand-in for kotlinx-coroutines' short name c0 (DispatchedCoroutine): V() returns the result if
// the block already finished, else suspends, and the caller is resumed through its dispatcher.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class c0<T> extends ScopeCoroutine<T> {

    // 0: undecided, 1: the caller suspended, 2: the block finished first
    private final AtomicInteger decision = new AtomicInteger();

    public c0(CoroutineContext context, Continuation<? super T> uCont) { super(context, uCont); }

    @Override
    protected void afterCompletion(Object state) { afterResume(state); }

    @Override
    protected void afterResume(Object state) {
        if (decision.compareAndSet(0, 2)) return;
        IntrinsicsKt.intercepted(uCont).resumeWith(CompletionStateKt.recoverResult(state, uCont));
    }

    public Object V() {
        if (decision.compareAndSet(0, 1)) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object state = JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
        if (state instanceof CompletedExceptionally) rethrow(((CompletedExceptionally) state).cause);
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable cause) throws E { throw (E) cause; }
}
