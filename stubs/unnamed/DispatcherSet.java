// Stand-in for kotlinx.coroutines' Dispatchers object under the names DispatcherSet (its type) and
// DispatcherRegistry.INSTANCE; its IO dispatcher is BackgroundDispatcher.SHARED.
package unnamed;

public class DispatcherSet {
}
