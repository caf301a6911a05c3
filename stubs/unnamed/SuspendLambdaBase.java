package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the tree's name SuspendLambdaBase (see im3). */
public abstract class SuspendLambdaBase extends im3 {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
