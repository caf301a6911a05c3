package unnamed;

import kotlin.collections.ArraysKt;

/** Stands in for the stdlib's array helpers (ArraysKt) under the tree's name. */
public final class ArrayUtils {

    /** ArraysKt.fill(array, value, from, to). */
    public static void fill(int from, int to, Object value, Object[] array) {
        ArraysKt.fill(array, value, from, to);
    }

    /** source[start, end) copied into destination from destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
