// Stand-in for kotlinx.coroutines' CoroutineScope under the tree's unqualified name, whose context is seen as a CoroutineScope2.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    @Override
    CoroutineScope2 getCoroutineContext();
}
