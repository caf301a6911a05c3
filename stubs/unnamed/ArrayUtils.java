// Stand-in for Kotlin's ArraysKt (copyInto) under the name ArrayUtils.
package unnamed;

import kotlin.collections.ArraysKt;

public class ArrayUtils {
    /** source[start, end) copied into destination from destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
