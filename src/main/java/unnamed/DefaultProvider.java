/*
 * Singleton coroutine scope whose context is always the shared ScopeContexts.DEFAULT value.
 */
package unnamed;

public final class DefaultProvider implements CoroutineScope {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final CoroutineScope2 getCoroutineContext() {
        return ScopeContexts.DEFAULT;
    }
}
