/*
 * Gets a direct URL for one file of a torrent through the downloads view model. It then starts a
 * download when variant is 0, or a stream for any other variant, named after the file's last path
 * segment.
 */
package unnamed

import com.calnevik.companion.data.model.RdFile
import com.calnevik.companion.data.model.RdTorrentInfo
import kotlinx.coroutines.flow.update

class TorrentFileLinkTask(
    private val variant: Int,
    private val torrentResolver: DownloadsViewModel,
    private val torrentInfo: RdTorrentInfo,
    private val file: RdFile,
) {

    suspend fun run() {
        // Set loading state
        torrentResolver.uiState.update { it.copy(isLoading = true) }

        try {
            // Unrestrict the link to get a direct download URL
            val directUrl = torrentResolver.unrestrictLink(torrentInfo, file)
            // A null URL ends the task without changing the UI state again.
            if (directUrl == null) {
                return
            }

            // A path such as "a/b/movie.mkv" gives "movie.mkv", and a path without '/' is used
            // whole.
            val fileName = file.path.substringAfterLast('/')
            if (variant == 0) {
                torrentResolver.startDownload(directUrl, fileName)
            } else {
                torrentResolver.startStream(directUrl, fileName)
            }
        } catch (e: Exception) {
            // An exception from unrestricting or from starting the download or stream clears the
            // loading flag and records the message.
            torrentResolver.uiState.update { it.copy(isLoading = false, error = "Failed: ${e.message}") }
        }
    }
}
