// Stand-in for kotlin.coroutines' EmptyCoroutineContext under the name ScopeContexts.DEFAULT (as a CoroutineScope2).
package unnamed;

public class ScopeContexts {
    public static final CoroutineScope2 DEFAULT = CoroutineScope2.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}
