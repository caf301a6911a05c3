package unnamed;

/** Stands in for the stdlib's ArraysKt under the tree's short name: i0 is copyOfRange. */
public final class pj {
    public static Object[] i0(Object[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
