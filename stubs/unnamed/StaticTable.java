package unnamed;

import java.util.Map;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

/** Stands in for OkHttp's HPACK static table (Hpack.STATIC_HEADER_TABLE and NAME_TO_FIRST_INDEX) under the tree's names. */
public final class StaticTable {
    public static final HeaderEntry[] STATIC_HEADER_TABLE;
    public static final Map<okio.ByteString, Integer> NAME_TO_FIRST_INDEX = Hpack.INSTANCE.getNAME_TO_FIRST_INDEX();

    static {
        Header[] table = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        STATIC_HEADER_TABLE = new HeaderEntry[table.length];
        for (int i = 0; i < table.length; i++) {
            // Unlike OkHttp's table of Header objects, each entry here is a copied HeaderEntry.
            STATIC_HEADER_TABLE[i] = new HeaderEntry(new ByteString(table[i].name.toByteArray()), new ByteString(table[i].value.toByteArray()));
        }
    }
}
