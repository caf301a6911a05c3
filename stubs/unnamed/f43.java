package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/**
 * Stands in for protobuf's RopeByteString under the tree's short name: the concatenation of two byte strings
 * (a real rope from protobuf-lite, the copy DataStore carries, once it is 128 bytes or more); i is its size.
 */
public final class f43 {
    public final ByteString rope;
    public final int i;

    public f43(ByteString left, ByteString right) {
        this.rope = left.concat(right);
        this.i = rope.size();
    }
}
