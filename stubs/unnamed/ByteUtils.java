package unnamed;

/** Stands in for an Okio/OkHttp utility holder under the tree's name: EMPTY is the empty byte array. */
public final class ByteUtils {
    public static final byte[] EMPTY = new byte[0];
}
