// Stands in for DataStore and Coil names under the tree's names: StreamSource is Coil's ImageSource (ContentType
// its Metadata), ReadableScope DataStore's ReadScope, AtomicFlag its AtomicBoolean, StoredData the Preferences
// read, StoredDataReader the PreferencesSerializer, DataLoader the DataStoreImpl read (load reads the file
// through ClosableSource, counter is the file's version), LoadFailure its ReadException (FailureState).
package unnamed

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean

abstract class StreamSource : Closeable {
    abstract fun getContentType(): ContentType?

    abstract fun source(): ByteSource
}

abstract class ContentType

interface ReadableScope : Closeable

class AtomicFlag {
    @JvmField val flag = AtomicBoolean(false)
}

class StoredData(@JvmField val preferences: Preferences) {
    constructor(startFrozen: Boolean) : this(if (startFrozen) emptyPreferences() else mutablePreferencesOf())
}

object StoredDataReader {
    suspend fun read(source: ByteSource) = StoredData(PreferencesSerializer.readFrom(source.buffered))
}

class DataLoader(private val store: FileStore, private val path: CacheKey, val counter: InterProcessCoordinator) {
    suspend fun load(hasWriteFileLock: Boolean): StoredData = ClosableSource(store, path).use { it.openSource() }
}

suspend fun InterProcessCoordinator.current(): Int = getVersion()

typealias LoadFailure = FailureState
