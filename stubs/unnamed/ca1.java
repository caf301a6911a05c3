package unnamed;

/**
 * Stands in for kotlin.ResultKt under its short name: U is throwOnFailure. ResultUtils is the same class. x is
 * DataStore's Preferences edit (one merged member).
 */
public class ca1 {
    public static Object x(androidx.datastore.core.DataStore store, kotlin.jvm.functions.Function2 transform,
            kotlin.coroutines.Continuation continuation) {
        return androidx.datastore.preferences.core.PreferencesKt.edit(store, transform, continuation);
    }

    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The Compose members merged under this name (the Compose stand-in).

    /** An icon cached by the screen that builds it. */
    public static x81 b;
}
