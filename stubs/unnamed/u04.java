package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx.coroutines.DelayKt under its short name: w is delay(millis). */
public class u04 {
    public static Object w(long millis, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    // The Compose members merged under this name (the Compose stand-in).

    /** The Back icon. */
    public static VectorImage z() { return VectorImage.named("AutoMirrored.Filled.ArrowBack"); }
}
