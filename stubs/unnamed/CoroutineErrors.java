package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name CoroutineErrors (see oc1). */
public class CoroutineErrors extends oc1 {

    /** The stdlib's empty list (emptyList()), as the tree reads it. */
    public static final java.util.List DEFAULT = kotlin.collections.CollectionsKt.emptyList();

    /** Okio's closeQuietly: closes, ignoring an exception other than a RuntimeException. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** A @NotNull check's reporter: throws IllegalArgumentException with the message. */
    public static void reportNull(String message) {
        throw new IllegalArgumentException(message);
    }
}
