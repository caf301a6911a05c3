// Stands in for Okio under the tree's names: Buffer is an okio.Buffer (its public size follows the real
// buffer's), Request an okio.Source (FixedLengthSource's delegate), ForwardingSource okio's ForwardingSource,
// CacheKey an okio.Path, FileStore an okio.FileSystem, InputSource a Source it opened, OkioSource the
// buffered source over one (ByteSource = BufferedSource).
package unnamed

import java.io.Closeable
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class Buffer {
    @JvmField val buffer = okio.Buffer()
    @JvmField var size = 0L

    fun writeByte(b: Int) = apply { buffer.writeByte(b); sync() }

    fun write(byteString: ByteString) = apply { buffer.write(byteString); sync() }

    fun write(source: Buffer, byteCount: Long) {
        buffer.write(source.buffer, byteCount)
        sync()
        source.sync()
    }

    fun writeAll(source: Buffer): Long = buffer.writeAll(source.buffer).also { sync(); source.sync() }

    fun readByteString(byteCount: Long): ByteString = ByteString(buffer.readByteArray(byteCount)).also { sync() }

    fun clear() {
        buffer.clear()
        sync()
    }

    internal fun sync() {
        size = buffer.size
    }
}

open class Request(private val source: okio.Source) {
    open fun read(sink: Buffer, byteCount: Long): Long = source.read(sink.buffer, byteCount).also { sink.sync() }
}

open class ForwardingSource(@JvmField val delegate: Request) {
    open fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)
}

class CacheKey(@JvmField val key: Path)

open class FileStore(private val fileSystem: FileSystem) {
    fun openSource(key: CacheKey): InputSource = source(key)

    fun source(key: CacheKey) = InputSource(fileSystem.source(key.key))

    fun exists(key: CacheKey) = fileSystem.exists(key.key)
}

class InputSource(@JvmField val source: okio.Source)

interface ByteSource : Closeable {
    val buffered: BufferedSource
}

class OkioSource(input: InputSource) : ByteSource {
    override val buffered = input.source.buffer()

    override fun close() = buffered.close()
}
