package unnamed

import com.calnevik.companion.data.model.RdDownload
import com.calnevik.companion.data.model.RdTorrentInfo

/** The Real-Debrid screen's tabs: the torrents and the links unrestricted before (downloads). */
enum class DownloadsTab { TORRENTS, DOWNLOADS }

/** The Real-Debrid screen: both lists page by page, the torrent open with its files, and the last message. */
data class DownloadsUiState(
    @JvmField val tab: DownloadsTab = DownloadsTab.TORRENTS,
    @JvmField val torrents: List<RdTorrentInfo> = emptyList(),
    val torrentsPage: Int = 0,
    @JvmField val hasMoreTorrents: Boolean = false,
    @JvmField val isLoadingTorrents: Boolean = false,
    @JvmField val downloads: List<RdDownload> = emptyList(),
    val downloadsPage: Int = 0,
    @JvmField val hasMoreDownloads: Boolean = false,
    @JvmField val isLoadingDownloads: Boolean = false,
    val torrent: RdTorrentInfo? = null,
    val showAllFiles: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val message: String? = null,
)
