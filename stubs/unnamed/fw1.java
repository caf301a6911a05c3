package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** Stands in for protobuf's LeafByteString under the tree's short name: one flat piece of a rope. */
public final class fw1 {
    public final ByteString bytes;

    public fw1(ByteString bytes) {
        this.bytes = bytes;
    }
}
