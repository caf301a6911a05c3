package unnamed

import com.calnevik.companion.data.model.RdDownload
import com.calnevik.companion.data.model.RdTorrentInfo

/** The Real-Debrid screen's tabs: the torrents and the links unrestricted before (downloads). */
enum class DownloadsTab { TORRENTS, DOWNLOADS }

/** The Real-Debrid screen: both lists page by page, the torrent open with its files, and the last message. */
data class DownloadsUiState(
    val tab: DownloadsTab = DownloadsTab.TORRENTS,
    val torrents: List<RdTorrentInfo> = emptyList(),
    val torrentsPage: Int = 0,
    val hasMoreTorrents: Boolean = false,
    val isLoadingTorrents: Boolean = false,
    val downloads: List<RdDownload> = emptyList(),
    val downloadsPage: Int = 0,
    val hasMoreDownloads: Boolean = false,
    val isLoadingDownloads: Boolean = false,
    val torrent: RdTorrentInfo? = null,
    val showAllFiles: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val message: String? = null,
)
