package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx.coroutines.DelayKt under its short name: w is delay(millis). */
public class u04 {
    public static Object w(long millis, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
