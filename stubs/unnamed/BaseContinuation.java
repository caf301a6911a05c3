package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (the state machine of a suspend function)
 * under the tree's name. It is also the tree's own Continuation, whose context is the same context seen as
 * a CoroutineScope2.
 */
public abstract class BaseContinuation extends ContinuationImpl implements Continuation<Object> {
    private CoroutineScope2 scope;

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public BaseContinuation(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public CoroutineScope2 getContext() {
        if (scope == null) {
            scope = CoroutineScope2.of(super.getContext());
        }
        return scope;
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
