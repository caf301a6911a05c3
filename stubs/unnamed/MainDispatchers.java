package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands in for kotlinx.coroutines' Dispatchers.Main under the tree's name: holder.dispatcher is the main dispatcher;
 *  mainInitializer builds Compose ui's AndroidUiDispatcher.Main (one on the main looper, with its frame clock). */
public final class MainDispatchers {
    public static final MainDispatchers holder = new MainDispatchers();
    public final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final Function0<Object> mainInitializer = () -> {
        AndroidUiDispatcher main = new AndroidUiDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
        return main.plus(main.frameClock);
    };

    private MainDispatchers() {
    }
}
