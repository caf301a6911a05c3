/*
 * Checks the cache keys built for files and URIs under Robolectric. A file's key is its path,
 * optionally followed by a colon and its last-modified time. A web URI's key is the URI string. A
 * resource URI's key gains a suffix that changes once the night qualifier is applied.
 */
package unnamed

import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheKeyersTest {
    @Test
    fun fileAndUriCacheKeys() {
        val file = File.createTempFile("poster", ".jpg").apply { setLastModified(1_700_000_000_000) }
        assertEquals(file.path, FileCacheKeyer(false).a(file, null))
        assertEquals("${file.path}:1700000000000", FileCacheKeyer(true).a(file, null))

        val context = RuntimeEnvironment.getApplication()
        val web = Uri.parse("https://image.example.test/poster.jpg")
        assertEquals(web.toString(), UriCacheKeyer().a(web, of2(context)))
        val resource = Uri.parse("android.resource://com.calnevik.companion/drawable/poster")
        assertEquals("$resource-16", UriCacheKeyer().a(resource, of2(context)))
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals("$resource-32", UriCacheKeyer().a(resource, of2(context)))
    }
}
