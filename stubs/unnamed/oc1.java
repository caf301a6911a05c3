package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics and the stdlib's error helpers under their short name:
 * its members throw as the stdlib does. Checks, ComposeEquality, SharedFunctions, Errors, CoroutineErrors and h
 * are the same class.
 */
public class oc1 {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static kotlin.NoWhenBranchMatchedException noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
