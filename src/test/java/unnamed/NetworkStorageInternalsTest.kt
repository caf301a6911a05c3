/*
 * Checks three internal pieces against the real libraries around them. OkHttp's own Hpack.Reader
 * decodes what HpackWriter encoded. FixedLengthSource, reading from a Request over an okio buffer,
 * yields exactly its declared length and throws IOException when the input is shorter or longer.
 * ClosableSource over a FileStore reads a DataStore preferences file: empty preferences when the
 * file is missing, the stored values once PreferencesSerializer has written it, and an
 * IllegalStateException after close.
 */
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.internal.http2.Hpack
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkStorageInternalsTest {
    /**
     * Wraps the UTF-8 bytes of the text, Kotlin's default charset for toByteArray, in the unnamed
     * package's ByteString rather than okio's.
     */
    private fun bytes(text: String) = ByteString(text.toByteArray())

    @Test
    fun hpackWriterEncodesHeadersThatOkHttpDecodesBack() {
        val headers = listOf(":method" to "GET", ":path" to "/3/movie/550", ":authority" to "api.example.test",
            "accept" to "application/json", "x-trace" to "abc123")
        val block = ArrayList<Any>(headers.map { HeaderEntry(bytes(it.first), bytes(it.second)) })
        val out = Buffer()
        val writer = HpackWriter(out)
        writer.writeHeaders(block)
        val first = out.size
        // The same headers a second time, now already in the writer's dynamic table.
        writer.writeHeaders(block)
        // The second block refers to the entries the first one put in the dynamic table.
        assertTrue(out.size - first < first)
        // 4096 is the HPACK default table size. The reader reads both blocks in one pass, so it
        // builds the same dynamic table the writer filled.
        val reader = Hpack.Reader(out.buffer, 4096)
        reader.readHeaders()
        // The header list holds both blocks, so the expected list is the headers twice.
        assertEquals(headers + headers, reader.getAndResetHeaderList().map { it.name.utf8() to it.value.utf8() })
    }

    @Test
    fun fixedLengthSourceGivesExactlyItsLengthAndFailsOnAShortOrLongInput() {
        val exact = FixedLengthSource(Request(okio.Buffer().writeUtf8("hello world")), 11, true)
        val sink = Buffer()
        // Reads of at most 4 bytes: 4, 4 and 3 bytes for the 11, then -1 at the declared end.
        while (exact.read(sink, 4) != -1L) Unit
        assertEquals("hello world", sink.buffer.readUtf8())

        val short = FixedLengthSource(Request(okio.Buffer().writeUtf8("hello")), 10, true)
        // Only 5 of the 10 declared bytes exist, so the read that meets the end of input throws
        // with both counts in its message.
        val e = assertThrows(IOException::class.java) { while (short.read(Buffer(), 4) != -1L) Unit }
        assertEquals("expected 10 bytes but got 5", e.message)

        val long = FixedLengthSource(Request(okio.Buffer().writeUtf8("hello world")), 5, false)
        val cut = Buffer()
        // One read asking for 100 bytes moves only the 5 declared bytes into cut and then throws,
        // since 6 bytes are left over.
        assertThrows(IOException::class.java) { long.read(cut, 100) }
        assertEquals("hello", cut.buffer.readUtf8())
    }

    @Test
    fun closableSourceReadsAMissingAndAnExistingSettingsFile() = runBlocking {
        val file = Files.createTempDirectory("prefs").toOkioPath() / "settings.preferences_pb"
        val store = FileStore(FileSystem.SYSTEM)
        // The file does not exist yet, and the result is empty preferences, not an error.
        assertEquals(emptyPreferences(), ClosableSource(store, CacheKey(file)).openSource().preferences)

        val host = stringPreferencesKey("kodiHost")
        // Writes the file in DataStore's own format, so the next read shows that ClosableSource
        // parses that format.
        val written = okio.Buffer().also { PreferencesSerializer.writeTo(preferencesOf(host to "127.0.0.1"), it) }
        FileSystem.SYSTEM.write(file) { writeAll(written) }
        val scope = ClosableSource(store, CacheKey(file))
        assertEquals("127.0.0.1", scope.openSource().preferences[host])
        scope.close()
        // openSource suspends while assertThrows takes a plain lambda, hence the nested
        // runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { scope.openSource() } }
        // Ends the block with Unit, so the test returns void as JUnit 4 needs, not the exception
        // from assertThrows.
        Unit
    }
}
