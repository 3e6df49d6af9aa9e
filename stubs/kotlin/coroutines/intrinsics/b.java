// Stand-in for kotlin-stdlib's short name intrinsics.b: the restricted continuation that the
// standard library makes for a suspend function object under an empty context. It calls the block
// once when resumed, then completes with its result.
package kotlin.coroutines.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class b extends RestrictedContinuationImpl {

    private final Function2<Object, Object, Object> block;
    private final Object receiver;
    private int label;

    @SuppressWarnings("unchecked")
    public b(Continuation<?> completion, Object block, Object receiver) {
        super((Continuation<Object>) completion);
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
