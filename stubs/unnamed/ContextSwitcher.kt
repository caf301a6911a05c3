// Stands in for a merged name of the compiled build: ContextSwitcher holds unrelated members under one class. Here
// only the device-download pair that the TorBox and Real-Debrid screens call; both hand on to the app's DeviceDownloads;
// and execute, kotlinx.coroutines' withContext on the IO dispatcher.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContextSwitcher {
    @JvmStatic
    fun enqueueDownload(context: Context, link: String, title: String): DownloadResult = DeviceDownloads.enqueue(context, link, title)

    @JvmField
    val monitor = DeviceDownloads

    suspend fun <T> execute(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
