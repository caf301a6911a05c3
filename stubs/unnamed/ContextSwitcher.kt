// Stands in for a merged name of the compiled build: ContextSwitcher holds unrelated members under one class. Here
// only the device-download pair that the TorBox and Real-Debrid screens call; both hand on to the app's DeviceDownloads.
package unnamed

import android.content.Context

object ContextSwitcher {
    @JvmStatic
    fun enqueueDownload(context: Context, link: String, title: String): DownloadResult = DeviceDownloads.enqueue(context, link, title)

    @JvmField
    val monitor = DeviceDownloads
}
