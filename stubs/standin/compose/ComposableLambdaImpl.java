// Stand-in for Compose's ComposableLambdaImpl: hands each call on to the lambda it wraps.
package standin.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.ComposableBlock;
import unnamed.ComposableContent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ComposableLambdaImpl implements ComposableContent, ComposableBlock {
    // The key is stored but never used, while Compose's ComposableLambdaImpl starts a restart
    // group under its key on each call.
    public final int key;
    public final Object lambda;

    public ComposableLambdaImpl(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    // Casts the wrapped lambda to the function type of this arity and calls it directly. Compose
    // also tracks a recompose scope here, which this stub skips; a lambda of another arity throws
    // ClassCastException.
    @Override
    public Object invoke(Object composer, Object changed) { return ((Function2) lambda).invoke(composer, changed); }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) lambda).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object arg, Object composer, Object changed) {
        return ((Function4) lambda).invoke(scope, arg, composer, changed);
    }
}
