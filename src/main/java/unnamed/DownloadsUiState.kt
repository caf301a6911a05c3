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
    @JvmField val torrent: RdTorrentInfo? = null,
    val showAllFiles: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    val error: String? = null,
    val message: String? = null,
) {
    /** The same values under the names the method-reference table reads them by. */
    @JvmField val filter = tab
    @JvmField val state = tab
    @JvmField val errorMessage = error
    @JvmField val isLoadingMore = isLoadingTorrents
    @JvmField val hasMore = hasMoreTorrents
    @JvmField val nextPage = torrentsPage
    @JvmField val isLoadingMoreMovies = isLoadingDownloads
    @JvmField val hasMoreMovies = hasMoreDownloads
    @JvmField val movieNextPage = downloadsPage

    companion object {
        /**
         * copy as compiled callers reach it, the values in the order tab, isLoading, isRefreshing, error, torrents,
         * torrentsPage, hasMoreTorrents, isLoadingTorrents, downloads, downloadsPage, hasMoreDownloads,
         * isLoadingDownloads, torrent, message, showAllFiles: bit i of mask keeps value i.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copy(
            s: DownloadsUiState, tab: DownloadsTab?, isLoading: Boolean, isRefreshing: Boolean, error: String?,
            torrents: List<*>?, torrentsPage: Int, hasMoreTorrents: Boolean, isLoadingTorrents: Boolean, downloads: List<*>?,
            downloadsPage: Int, hasMoreDownloads: Boolean, isLoadingDownloads: Boolean, torrent: RdTorrentInfo?,
            message: String?, showAllFiles: Boolean, mask: Int,
        ): DownloadsUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DownloadsUiState(
                if (keep(0)) s.tab else tab!!,
                if (keep(4)) s.torrents else torrents as List<RdTorrentInfo>,
                if (keep(5)) s.torrentsPage else torrentsPage,
                if (keep(6)) s.hasMoreTorrents else hasMoreTorrents,
                if (keep(7)) s.isLoadingTorrents else isLoadingTorrents,
                if (keep(8)) s.downloads else downloads as List<RdDownload>,
                if (keep(9)) s.downloadsPage else downloadsPage,
                if (keep(10)) s.hasMoreDownloads else hasMoreDownloads,
                if (keep(11)) s.isLoadingDownloads else isLoadingDownloads,
                if (keep(12)) s.torrent else torrent,
                if (keep(14)) s.showAllFiles else showAllFiles,
                if (keep(1)) s.isLoading else isLoading,
                if (keep(2)) s.isRefreshing else isRefreshing,
                if (keep(3)) s.error else error,
                if (keep(13)) s.message else message,
            )
        }
    }
}
