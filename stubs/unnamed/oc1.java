package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics and the stdlib's error helpers under their short name:
 * f and areEqual are Intrinsics.areEqual; the others throw as the stdlib does. Checks, Equality,
 * ComposeEquality, SharedFunctions, ObjectChecks, Errors, CoroutineErrors and h are the same class.
 */
public class oc1 {
    public static boolean f(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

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
