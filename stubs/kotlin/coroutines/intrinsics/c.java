// Stand-in for kotlin-stdlib's short name intrinsics.c: the continuation that the
// standard library makes for a suspend function object under a non-empty context. It calls the block
// once when resumed, then completes with its result.
package kotlin.coroutines.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class c extends ContinuationImpl {

    private final Function2<Object, Object, Object> block;
    private final Object receiver;
    private int label;

    @SuppressWarnings("unchecked")
    public c(Continuation<?> completion, kotlin.coroutines.CoroutineContext context, Object block, Object receiver) {
        super((Continuation<Object>) completion, context);
        this.block = (Function2<Object, Object, Object>) block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label++ == 0) return block.invoke(receiver, this);
        return result;
    }
}
