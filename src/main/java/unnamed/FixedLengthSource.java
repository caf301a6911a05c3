/*
 * Wraps a source and counts the bytes it reads, throwing an IOException when the stream ends short
 * of the expected length or runs past it. When enforceLength is set, each read is capped at the
 * bytes still owed, and -1 is returned once exactly that many have arrived. Without it, the full
 * request goes to the delegate and only the check after the read applies.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final boolean enforceLength;
    public final long expectedBytes;
    public long totalBytesRead;

    public FixedLengthSource(Request request, long expectedBytes, boolean enforceLength) {
        super(request);
        this.expectedBytes = expectedBytes;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        long bytesSoFar = this.totalBytesRead;
        long expected = this.expectedBytes;
        if (bytesSoFar > expected) {
            // Once the count has already passed the limit, a zero-byte read is issued, and the
            // check below throws again.
            byteCount = 0;
        } else if (this.enforceLength) {
            long remaining = expected - bytesSoFar;
            if (remaining == 0) {
                return -1L;
            }
            byteCount = Math.min(byteCount, remaining);
        }
        long bytesRead = ((ForwardingSource) this).delegate.read(sink, byteCount);
        if (bytesRead != -1) {
            this.totalBytesRead += bytesRead;
        }
        long total = this.totalBytesRead;
        if ((total < expected && bytesRead == -1) || total > expected) {
            if (bytesRead > 0 && total > expected) {
                // Keep only the expected bytes in the sink and discard the excess
                long size = sink.size;
                // For example, with 100 bytes expected, 90 read so far and a read of 15, the total
                // is 105 and the excess is 5, so the sink keeps its size minus 5 before the throw.
                long excess = total - expected;
                Buffer buffer = new Buffer();
                buffer.writeAll(sink);
                sink.write(buffer, size - excess);
                buffer.clear();
            }
            throw sneakyThrow(new IOException("expected " + this.expectedBytes + " bytes but got " + this.totalBytesRead));
        }
        return bytesRead;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
