package unnamed;

/** Stands in for the stdlib's array helpers (ArraysKt) under the tree's name. */
public final class ArrayUtils {

    /** ArraysKt.fill(array, value, from, to). */
    public static void fill(int from, int to, Object value, Object[] array) {
        kotlin.collections.ArraysKt.fill(array, value, from, to);
    }
}
