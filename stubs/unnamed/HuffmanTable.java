package unnamed;

import okhttp3.internal.http2.Huffman;

/**
 * Stands in for OkHttp's HPACK Huffman code table (codes and their bit counts) under the tree's name, read
 * from OkHttp's Huffman: eight copies of a byte encode to exactly eight codes, so their encoded length in
 * bytes is the code's length in bits and the output's first bits are its code.
 */
public final class HuffmanTable {
    public static final int[] codes = new int[256];
    public static final byte[] codeLengths = new byte[256];

    static {
        for (int b = 0; b < 256; b++) {
            byte[] eight = new byte[8];
            java.util.Arrays.fill(eight, (byte) b);
            okio.ByteString input = okio.ByteString.of(eight);
            int length = Huffman.INSTANCE.encodedLength(input);
            okio.Buffer encoded = new okio.Buffer();
            try {
                Huffman.INSTANCE.encode(input, encoded);
                codes[b] = encoded.readInt() >>> (32 - length);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            codeLengths[b] = (byte) length;
        }
    }
}
