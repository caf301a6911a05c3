package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;

import androidx.datastore.preferences.protobuf.ByteString;

/** Stands in for RopeByteString.PieceIterator under the tree's short name: the rope's leaves, left to right. */
public final class d43 implements Iterator<fw1> {
    private final Iterator<ByteBuffer> pieces;

    public d43(f43 rope) {
        this.pieces = rope.rope.asReadOnlyByteBufferList().iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public fw1 next() {
        return new fw1(ByteString.copyFrom(pieces.next()));
    }
}
