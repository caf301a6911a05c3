package unnamed;

/** Stands in for kotlin.ResultKt under its short name: U is throwOnFailure. ResultUtils is the same class. */
public class ca1 {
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
