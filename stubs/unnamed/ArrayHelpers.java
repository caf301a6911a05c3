// Stand-in for androidx.collection's ContainerHelpers under the name ArrayHelpers (empty arrays, binary search).
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

public class ArrayHelpers {
    public static final long[] EMPTY_LONGS = ContainerHelpersKt.EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    public static int binarySearch(long[] array, int size, long value) {
        return ContainerHelpersKt.binarySearch(array, size, value);
    }
}
