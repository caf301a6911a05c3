package unnamed;

import okhttp3.internal.http2.Header;

/**
 * Stands in for OkHttp's HTTP/2 Header under the tree's name: a name and value, and size the entry's HPACK
 * size (32 + name + value); the pseudo-header prefix ":" and ":status" are OkHttp's.
 */
public final class HeaderEntry {
    public static final ByteString PSEUDO_PREFIX = new ByteString(Header.PSEUDO_PREFIX.toByteArray());
    public static final ByteString PSEUDO_STATUS = new ByteString(Header.RESPONSE_STATUS.toByteArray());

    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }
}
