package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx.coroutines' launch under its short name: G is launch with its default-argument mask
 * (bit 1: no context given, bit 2: no start given). CoroutineLauncher and Launcher are the same class.
 */
public class bo {
    public static Job G(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return G(scope, context, start, block, mask);
    }

    // The Compose members merged under this name (the Compose stand-in).

    /** An icon cached by the screen that builds it. */
    public static x81 D;

    /** Compose's Color(Long): an ARGB colour packed as Compose packs an sRGB colour. */
    public static long f(long argb) { return (argb & 0xFFFFFFFFL) << 32; }
}
