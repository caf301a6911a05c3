package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** Stands in for a leaf's ByteString.ByteIterator under the tree's short name: a is nextByte. */
public final class wr {
    private final ByteString.ByteIterator bytes;

    public wr(fw1 leaf) {
        this.bytes = leaf.bytes.iterator();
    }

    public boolean hasNext() {
        return bytes.hasNext();
    }

    public byte a() {
        return bytes.nextByte();
    }
}
