/*
 * Turns an RdDownload's link into a direct URL through the Real-Debrid API, then has
 * DownloadsViewModel download or transfer it, setting isLoading first.
 */
package unnamed

import com.calnevik.companion.data.model.RdDownload
import kotlinx.coroutines.flow.update

class RdDownloadJob(
    private val service: DownloadsViewModel,
    private val download: RdDownload
) {
    suspend fun startDownload() {
        service.uiState.update {
            it.copy(isLoading = true)
        }
        try {
            val api = service.app.realDebridApi()
            val response = api.unrestrictLink(download.link)
            DownloadsViewModel.downloadFile(service, response.download, download.filename)
        } catch (e: Exception) {
            service.uiState.update {
                it.copy(error = StringFormat.concat("Failed: ", e.message), isLoading = false)
            }
        }
    }

    suspend fun startTransfer() {
        service.uiState.update {
            it.copy(isLoading = true)
        }
        try {
            val api = service.app.realDebridApi()
            val response = api.unrestrictLink(download.link)
            DownloadsViewModel.transferFile(service, response.download, download.filename)
        } catch (e: Exception) {
            service.uiState.update {
                it.copy(error = StringFormat.concat("Failed: ", e.message), isLoading = false)
            }
        }
    }

}
