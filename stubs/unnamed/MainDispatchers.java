package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands in for kotlinx.coroutines' Dispatchers.Main under the tree's name: holder.dispatcher is the main dispatcher. */
public final class MainDispatchers {
    public static final MainDispatchers holder = new MainDispatchers();
    public final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatchers() {
    }
}
