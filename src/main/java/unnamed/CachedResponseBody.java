/*
 * Exposes one cache entry as a response body whose byte source is opened lazily from the file
 * store and then shared. source() opens the entry for key on first use and returns the same
 * OkioSource afterwards; close() marks the body closed and quietly closes that source, if opened,
 * and the extra resource. Both methods are synchronized, so the lazy open and close do not
 * interleave, and source() throws IllegalStateException once closed is set.
 */
package unnamed;

import java.io.Closeable;

public final class CachedResponseBody extends StreamSource {
    public final CacheKey key;
    public final FileStore cache;
    public final String name;
    public final Closeable resource;
    public boolean closed;
    public OkioSource cachedSource;

    public CachedResponseBody(CacheKey cacheKey, FileStore fileStore, String string, Closeable closeable) {
        this.key = cacheKey;
        this.cache = fileStore;
        this.name = string;
        this.resource = closeable;
    }

    @Override
    public final ContentType getContentType() {
        // No content type is recorded for a cached body.
        return null;
    }

    @Override
    public final synchronized ByteSource source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.cachedSource != null) {
            return this.cachedSource;
        }
        InputSource input = this.cache.openSource(this.key);
        input.getClass();
        this.cachedSource = new OkioSource(input);
        return this.cachedSource;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        if (this.cachedSource != null) {
            CoroutineErrors.closeQuietly(this.cachedSource);
        }
        if (this.resource != null) {
            CoroutineErrors.closeQuietly(this.resource);
        }
    }
}
