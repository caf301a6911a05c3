/*
 * Encodes header lists into HPACK header blocks written to a shared Buffer, keeping the encoder's
 * dynamic table in step with what the peer is told. writeHeaders first emits any pending
 * table-size updates, then for each header picks the cheapest form: a full index into the static
 * or dynamic table, a literal with an indexed name, or a literal with a new name. writeInt and
 * writeString produce the prefixed integers and optionally Huffman-coded strings these forms need.
 * insertEntry and evictEntries add indexed literals to the dynamic table while keeping its total
 * size within maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HpackWriter {

    /**
     * When true, writeHeaders emits size updates ahead of the next block and then clears it.
     */
    public boolean tableSizeChanged;

    public int dynamicTableCount;

    public int dynamicTableSize;

    public final Buffer out;

    /**
     * Integer.MAX_VALUE means no smaller size is pending; writeHeaders resets it to that after
     * use.
     */
    public int smallestTableSize;

    public int maxTableSize;

    /**
     * Filled from the end toward the front: the newest entry sits at headIndex + 1 and the oldest
     * in the last slot, and slots up to headIndex are empty.
     */
    public HeaderEntry[] dynamicTable;

    public int headIndex;

    public HpackWriter(Buffer out) {
        this.out = out;
        smallestTableSize = Integer.MAX_VALUE;
        maxTableSize = 4096;
        dynamicTable = new HeaderEntry[8];
        headIndex = 7;
    }

    /**
     * Evicts the oldest entries from the back until at least bytesToFree bytes are released, then
     * shifts the survivors toward the end. Example: length 8, headIndex 4, sizes 40, 50, 60 in
     * slots 5 to 7; freeing 50 drops only slot 7, copies slots 5 and 6 to 6 and 7, nulls slot 5
     * and moves headIndex to 5.
     */
    public final void evictEntries(int bytesToFree) {
        if (bytesToFree > 0) {
            int index = this.dynamicTable.length - 1;
            int evictedCount = 0;
            while (index >= this.headIndex && bytesToFree > 0) {
                HeaderEntry headerEntry = this.dynamicTable[index];
                headerEntry.getClass();
                bytesToFree -= headerEntry.size;
                this.dynamicTableSize -= headerEntry.size;
                this.dynamicTableCount--;
                evictedCount++;
                index--;
            }
            System.arraycopy(this.dynamicTable, this.headIndex + 1, this.dynamicTable, this.headIndex + 1 + evictedCount, this.dynamicTableCount);
            Arrays.fill(this.dynamicTable, this.headIndex + 1, this.headIndex + 1 + evictedCount, null);
            this.headIndex += evictedCount;
        }
    }

    public final void insertEntry(HeaderEntry entry) {
        int entrySize = entry.size;
        int maxTableSize = this.maxTableSize;
        // An entry larger than the whole table cannot be held, so the table is emptied and the
        // entry is not added.
        if (entrySize > maxTableSize) {
            HeaderEntry[] table = this.dynamicTable;
            ArrayUtils.fill(0, table.length, null, table);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
        } else {
            evictEntries(dynamicTableSize + entrySize - maxTableSize);
            int count = dynamicTableCount + 1;
            HeaderEntry[] oldTable = this.dynamicTable;
            if (count > oldTable.length) {
                HeaderEntry[] newTable = new HeaderEntry[oldTable.length * 2];
                // The old entries fill the upper half of the doubled array, staying at the end;
                // headIndex is set from the old length, so with 8 slots it becomes 7, just below
                // them.
                System.arraycopy(oldTable, 0, newTable, oldTable.length, oldTable.length);
                this.headIndex = this.dynamicTable.length - 1;
                this.dynamicTable = newTable;
            }
            this.dynamicTable[headIndex--] = entry;
            this.dynamicTableCount++;
            this.dynamicTableSize += entrySize;
        }
    }

    public final void writeString(ByteString string) {
        string.getClass();
        long encodedLengthBits = 0;
        for (int i = 0; i < string.size(); i++) {
            encodedLengthBits += (int) HuffmanTable.codeLengths[string.getByte(i) & 255];
        }
        // Rounds the bit total up to whole bytes, e.g. 29 bits need 4 bytes.
        int encodedByteLength = (int) ((encodedLengthBits + 7) >> 3);
        // Huffman coding is used only when strictly shorter; on a tie the raw bytes are sent.
        if (encodedByteLength < string.size()) {
            Buffer buffer = new Buffer();
            int currentBits = 0;
            long currentByte = 0;
            for (int i = 0; i < string.size(); i++) {
                int symbol = string.getByte(i) & 255;
                int code = HuffmanTable.codes[symbol];
                int len = HuffmanTable.codeLengths[symbol];
                // Bits accumulate in currentByte; whenever eight or more are pending, the oldest
                // eight are written from the top of the pending bits.
                currentByte = (currentByte << len) | code;
                currentBits += len;
                while (currentBits >= 8) {
                    currentBits -= 8;
                    buffer.writeByte((int) (currentByte >> currentBits));
                }
            }
            if (currentBits > 0) {
                // The last partial byte is padded with one bits: with 3 bits left, 255 >>> 3
                // supplies five ones below them.
                buffer.writeByte((int) ((255L >>> currentBits) | (currentByte << (8 - currentBits))));
            }
            ByteString readByteString = buffer.readByteString(buffer.size);
            // The length counts encoded bytes, and 128 sets the high bit that marks the string as
            // Huffman-coded.
            writeInt(readByteString.size(), 127, 128);
            this.out.write(readByteString);
        } else {
            writeInt(string.size(), 127, 0);
            this.out.write(string);
        }
    }

    public final void writeHeaders(ArrayList headerBlock) {
        if (this.tableSizeChanged) {
            // If the size dropped below the final value in between, the smallest size is sent
            // first so the peer evicts down to it, then the current maximum follows.
            if (this.smallestTableSize < this.maxTableSize) {
                writeInt(this.smallestTableSize, 31, 32);
            }
            this.tableSizeChanged = false;
            this.smallestTableSize = Integer.MAX_VALUE;
            writeInt(this.maxTableSize, 31, 32);
        }
        int headerCount = headerBlock.size();
        for (int i = 0; i < headerCount; i++) {
            HeaderEntry headerEntry = (HeaderEntry) headerBlock.get(i);
            ByteString name = headerEntry.name.toLowercase();
            ByteString value = headerEntry.value;
            // The lookup uses the lowercased name; idx is 0-based and nameIndex is its 1-based
            // table index.
            Integer indexObj = (Integer) StaticTable.NAME_TO_FIRST_INDEX.get(name);
            int staticIndex = -1;
            int nameIndex = -1;
            if (indexObj != null) {
                int idx = indexObj;
                nameIndex = idx + 1;
                // Only static indexes 2 to 7 are compared by value, against both this entry and
                // the next, since in HPACK those names come in pairs.
                if (2 <= nameIndex && nameIndex < 8) {
                    HeaderEntry[] table = StaticTable.STATIC_HEADER_TABLE;
                    if (Intrinsics.areEqual(table[idx].value, value)) {
                        staticIndex = nameIndex;
                    } else if (Intrinsics.areEqual(table[nameIndex].value, value)) {
                        staticIndex = idx + 2;
                    }
                }
            }
            if (staticIndex == -1) {
                int index = headIndex + 1;
                int length = dynamicTable.length;
                while (index < length) {
                    HeaderEntry dynamicEntry = dynamicTable[index];
                    dynamicEntry.getClass();
                    if (Intrinsics.areEqual(dynamicEntry.name, name)) {
                        if (Intrinsics.areEqual(dynamicEntry.value, value)) {
                            // Dynamic indexes follow the static table: the newest entry, at
                            // headIndex + 1, gets the static length plus 1.
                            staticIndex = StaticTable.STATIC_HEADER_TABLE.length + (index - headIndex);
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = (index - headIndex) + StaticTable.STATIC_HEADER_TABLE.length;
                        }
                    }
                    index++;
                }
                if (staticIndex == -1) {
                    if (nameIndex == -1) {
                        // 64 marks a literal with incremental indexing and a new name, so name and
                        // value both follow and the header joins the table.
                        out.writeByte(64);
                        writeString(name);
                        writeString(value);
                        insertEntry(headerEntry);
                    } else {
                        ByteString prefix = HeaderEntry.PSEUDO_PREFIX;
                        name.getClass();
                        prefix.getClass();
                        // Names with the pseudo-header prefix, except the status one, are sent
                        // without indexing under a four-bit prefix and not inserted; all other
                        // names use a six-bit name index and are inserted.
                        if (!name.rangeEquals(0, prefix, prefix.size()) || Intrinsics.areEqual(HeaderEntry.PSEUDO_STATUS, name)) {
                            writeInt(nameIndex, 63, 64);
                            writeString(value);
                            insertEntry(headerEntry);
                        } else {
                            writeInt(nameIndex, 15, 0);
                            writeString(value);
                        }
                    }
                }
            }
            if (staticIndex != -1) {
                writeInt(staticIndex, 127, 128);
            }
        }
    }

    /**
     * Writes value as an HPACK prefixed integer in the low bits of the first byte, ORed with
     * prefixBits. Example: 1337 with prefixMax 31 writes 31, then 1306 in 7-bit groups, low first,
     * each with a continuation bit except the last: 154, then 10.
     */
    public final void writeInt(int value, int prefixMax, int prefixBits) {
        Buffer output = out;
        if (value < prefixMax) {
            output.writeByte(prefixBits | value);
            return;
        }

        output.writeByte(prefixBits | prefixMax);
        int remainingValue = value - prefixMax;
        while (remainingValue >= 128) {
            int currentByte = (remainingValue & 127) | 128;
            output.writeByte(currentByte);
            remainingValue >>>= 7;
        }
        output.writeByte(remainingValue);
    }
}
