// Stand-in for kotlinx.coroutines' Dispatchers object under the name DispatcherRegistry (see DispatcherSet).
package unnamed;

public final class DispatcherRegistry {
    public static final DispatcherSet INSTANCE = new DispatcherSet();

    private DispatcherRegistry() {
    }
}
