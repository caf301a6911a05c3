package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the tree's name AdaptedFunctionBase (see im3). */
public abstract class AdaptedFunctionBase extends im3 {
    public AdaptedFunctionBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
