package unnamed;

/**
 * Stands in for okio.ByteString under the tree's name: it is a real okio.ByteString (equal to and hashed like
 * any other with the same bytes); toLowercase is toAsciiLowercase and rangeEquals(offset, other, count)
 * compares other's first count bytes.
 */
public class ByteString extends okio.ByteString {

    public ByteString(byte[] data) {
        super(data);
    }

    public ByteString toLowercase() {
        return new ByteString(toAsciiLowercase().toByteArray());
    }

    public boolean rangeEquals(int offset, ByteString other, int byteCount) {
        return rangeEquals(offset, other, 0, byteCount);
    }
}
