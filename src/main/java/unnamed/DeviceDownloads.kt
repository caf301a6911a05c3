package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** What handing a link to the system's download manager gave: its download id, or why it could not start. */
sealed interface DownloadResult
data class DownloadStarted(val downloadId: Long) : DownloadResult
data class DownloadFailed(val message: String) : DownloadResult

/** Saves links to the device's Downloads folder through the system's download manager, and watches them end. */
object DeviceDownloads {
    fun enqueue(context: Context, link: String, title: String): DownloadResult = try {
        val request = DownloadManager.Request(Uri.parse(link))
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        DownloadStarted(context.getSystemService(DownloadManager::class.java)!!.enqueue(request))
    } catch (e: Exception) {
        DownloadFailed(e.message ?: e.javaClass.simpleName)
    }

    /** A message once the download has ended, or null when it is still running after timeoutMs. */
    suspend fun awaitResult(context: Context, downloadId: Long, timeoutMs: Long): String? = withTimeoutOrNull(timeoutMs) {
        val manager = context.getSystemService(DownloadManager::class.java)!!
        while (true) {
            val status = manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { c ->
                if (c.moveToFirst()) c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
            }
            when (status) {
                null -> return@withTimeoutOrNull "Download removed"
                DownloadManager.STATUS_SUCCESSFUL -> return@withTimeoutOrNull "Download complete"
                DownloadManager.STATUS_FAILED -> return@withTimeoutOrNull "Download failed"
            }
            delay(1_000)
        }
        @Suppress("UNREACHABLE_CODE")
        null
    }
}
