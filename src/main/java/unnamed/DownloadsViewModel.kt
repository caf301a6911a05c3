package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.RdFile
import com.calnevik.companion.data.model.RdTorrentInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The Real-Debrid screen: the user's torrents and downloads, page by page; a torrent's files; a file's link made
 * direct, then saved to the device or played on Kodi.
 */
class DownloadsViewModel(application: Application) : BaseViewModel(application) {
    val app = application as CalneVikApp

    @JvmField
    val uiState = stateOf(DownloadsUiState())
    val state get() = uiState

    init {
        viewModelScope.launch { load() }
    }

    /** Loads [page] (from 1) of [tab]: page 1 replaces the list, a later page adds to it. Null means the tab shown, page 1. */
    suspend fun load(tab: DownloadsTab? = null, page: Int? = null): Unit =
        suspendCoroutineUninterceptedOrReturn { c -> load(this, tab, page, c) }

    private suspend fun fetch(tab: DownloadsTab?, page: Int?) {
        val t = tab ?: uiState.value.tab
        val p = page ?: 1
        uiState.update {
            if (t == DownloadsTab.TORRENTS) it.copy(isLoading = p == 1 && it.torrents.isEmpty(), isLoadingTorrents = true, error = null)
            else it.copy(isLoading = p == 1 && it.downloads.isEmpty(), isLoadingDownloads = true, error = null)
        }
        try {
            val api = app.realDebridApi()
            if (t == DownloadsTab.TORRENTS) {
                val items = api.torrents(p, PAGE_SIZE).orEmpty()
                uiState.update {
                    it.copy(torrents = if (p == 1) items else it.torrents + items, torrentsPage = p, hasMoreTorrents = items.size == PAGE_SIZE,
                        isLoadingTorrents = false, isLoading = false, isRefreshing = false)
                }
            } else {
                val items = api.downloads(p, PAGE_SIZE).orEmpty()
                uiState.update {
                    it.copy(downloads = if (p == 1) items else it.downloads + items, downloadsPage = p, hasMoreDownloads = items.size == PAGE_SIZE,
                        isLoadingDownloads = false, isLoading = false, isRefreshing = false)
                }
            }
        } catch (e: Exception) {
            uiState.update { it.copy(isLoading = false, isRefreshing = false, isLoadingTorrents = false, isLoadingDownloads = false, error = errorMessage(e)) }
        }
    }

    /** Shows [tab], loading its first page when it has none yet. */
    fun selectTab(tab: DownloadsTab) {
        uiState.update { it.copy(tab = tab) }
        val s = uiState.value
        if (if (tab == DownloadsTab.TORRENTS) s.torrentsPage == 0 else s.downloadsPage == 0) viewModelScope.launch { load(tab, 1) }
    }

    /** The running first-page load of each tab. */
    @JvmField
    val playbackProgressJobs = mutableMapOf<DownloadsTab, Job>()

    /** Loads the first page of the torrents. */
    fun loadCollection() {
        playbackProgressJobs[DownloadsTab.TORRENTS] = viewModelScope.launch { load(DownloadsTab.TORRENTS, 1) }
    }

    /** Loads the first page of the downloads. */
    fun loadThumbnails() {
        playbackProgressJobs[DownloadsTab.DOWNLOADS] = viewModelScope.launch { load(DownloadsTab.DOWNLOADS, 1) }
    }

    /** Loads the first page of the tab shown. */
    fun loadDownloads() = if (uiState.value.tab == DownloadsTab.TORRENTS) loadCollection() else loadThumbnails()

    fun refresh() {
        MultiTaskContinuation(0, this, DownloadsViewModel::class.java, "refresh", "refresh()V", 0, 16).invoke()
    }

    /** Opens a torrent with its files. */
    fun openTorrent(id: String) {
        uiState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            try {
                val info = app.realDebridApi().torrentInfo(id)
                uiState.update { it.copy(isLoading = false, torrent = info) }
            } catch (e: Exception) {
                uiState.update { it.copy(isLoading = false, error = errorMessage(e)) }
            }
        }
    }

    fun closeTorrent() = uiState.update { it.copy(torrent = null, error = null) }

    /** A file of the open torrent: its link made direct, then 0 saved to the device, 1 played on Kodi. */
    fun fileAction(kind: Int, torrent: RdTorrentInfo, file: RdFile): Job =
        viewModelScope.launch { TorrentFileLinkTask(kind, this@DownloadsViewModel, torrent, file).run() }

    /** Whether the open torrent lists its files that were not selected (they have no link) too. */
    fun setShowAllFiles(show: Boolean) = uiState.update { it.copy(showAllFiles = show) }

    /**
     * The direct URL of [file]: the torrent's links hold one link per selected file, in file order. Shows an error
     * and gives null for a file without one.
     */
    suspend fun unrestrictLink(info: RdTorrentInfo, file: RdFile): String? {
        val index = info.files.filter { it.selected == 1 }.indexOfFirst { it.id == file.id }
        val link = info.links.getOrNull(index)
        if (index < 0 || link == null) {
            uiState.update { it.copy(isLoading = false, error = "No link for this file yet") }
            return null
        }
        return app.realDebridApi().unrestrictLink(link).download
    }

    /** Saves [url] to the device's downloads under [fileName] and reports how that went. */
    suspend fun startDownload(url: String, fileName: String) {
        when (val dr = ContextSwitcher.enqueueDownload(app, url, fileName)) {
            is DownloadFailed -> uiState.update { it.copy(isLoading = false, message = "Download failed: ${dr.message}") }
            is DownloadStarted -> {
                uiState.update { it.copy(isLoading = false, message = "Downloading \"$fileName\"…") }
                val msg = ContextSwitcher.monitor.awaitResult(app, dr.downloadId, 20_000L)
                if (msg != null) uiState.update { it.copy(message = msg) }
            }
        }
    }

    /** Plays [url] on Kodi. */
    suspend fun startStream(url: String, fileName: String) {
        val s = app.settings
        KodiClient(s.kodiHost.first(), s.kodiPort.first(), s.kodiUser.first(), s.kodiPassword.first(), null).playFile(url)
        uiState.update { it.copy(isLoading = false, message = "Sending \"$fileName\" to Kodi…") }
    }

    fun clearMessage() = uiState.update { it.copy(message = null, error = null) }

    companion object {
        const val PAGE_SIZE = 50

        @JvmStatic
        suspend fun downloadFile(viewModel: DownloadsViewModel, url: String, fileName: String) = viewModel.startDownload(url, fileName)

        /** The transfer of RdDownloadJob: to Kodi. */
        @JvmStatic
        suspend fun transferFile(viewModel: DownloadsViewModel, url: String, fileName: String) = viewModel.startStream(url, fileName)

        /**
         * [load] as the compiled build calls it, with its frame DownloadsLoadContinuation: the first call starts the
         * page load with a new frame; when the load has suspended, the frame's resume calls in again (sign bit set)
         * and the load ends with the page's result.
         */
        @JvmStatic
        fun load(owner: DownloadsViewModel, tab: DownloadsTab?, page: Int?, continuation: Continuation<*>): Any? {
            if (continuation is DownloadsLoadContinuation && continuation.labelState and Int.MIN_VALUE != 0) {
                continuation.labelState = continuation.labelState and Int.MAX_VALUE
                ResultUtils.throwOnFailure(continuation.result)
                return Unit
            }
            val frame = DownloadsLoadContinuation(owner, continuation as? BaseContinuation ?: FrameCaller(continuation))
            frame.labelState = 1
            @Suppress("UNCHECKED_CAST")
            val r = (DownloadsViewModel::fetch as (DownloadsViewModel, DownloadsTab?, Int?, Continuation<*>) -> Any?)(owner, tab, page, frame)
            return if (r === COROUTINE_SUSPENDED) r else Unit
        }
    }
}
