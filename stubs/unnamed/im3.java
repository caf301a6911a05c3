package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's base class, built with
 * its arity and completion) under its short name. SuspendLambdaBase is the same class. invokeSuspend is
 * declared again with an Object result, as the tree's coroutines override it.
 */
public abstract class im3 extends SuspendLambda {
    public im3(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
