/*
 * Reads StoredData from a file store at one key through an Okio source, and a shared flag stops
 * any read after close.
 */
package unnamed

import java.io.FileNotFoundException

open class ClosableSource(
    val store: FileStore,
    val path: CacheKey,
) : ReadableScope {

    val closed = AtomicFlag()

    open suspend fun openSource(): StoredData {
        check(!closed.flag.get()) { "This scope has already been closed." }
        return try {
            OkioSource(store.source(path)).use { StoredDataReader.read(it) }
        } catch (e: FileNotFoundException) {
            // Only a file that is really missing yields the empty default
            return if (store.exists(path)) {
                // The file exists but could not be opened, so the error is rethrown rather than
                // hidden behind the default.
                throw e
            } else {
                StoredData(true)
            }
        }
    }

    final override fun close() {
        // Only sets the flag, so every later openSource call fails its check.
        closed.flag.set(true)
    }
}
