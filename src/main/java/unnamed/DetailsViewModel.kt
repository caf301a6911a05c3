package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.TbResponse
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Minimum gap between two cached-link refreshes for the same title: 60_000 ms is one minute.
 */
const val CACHED_LINK_REFRESH_GAP_MS = 60_000

class DetailsViewModel(application: Application) : BaseViewModel(application) {
    val app = application as CalneVikApp

    private val _state = StateStore(
        torBoxUiState(
            tab = CloudProvider.TORRENTS,
            isLoading = false,
            isRefreshing = false,
            error = null,
            torrents = emptyList(),
            usenet = emptyList(),
            selected = null,
            playMessage = null,
            isAdding = false,
        ),
    )
    @JvmField
    val state: StateStore<TorBoxUiState> = _state

    /**
     * Holds false until the setting's first value arrives; Eagerly starts collecting as soon as
     * the view model exists.
     */
    val selectedCategory = app.settings.kodiEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** When each tab's list last loaded, read as handoffs and lastLoaded. */
    @JvmField
    val handoffs = linkedMapOf<CloudProvider, Long>()
    val lastLoaded get() = handoffs
    /**
     * Keyed by id and movie flag, so a movie and a show that share a TMDB id are timed separately.
     */
    val linkCache = mutableMapOf<Pair<Int, Boolean>, Long>()

    init {
        // The torrents tab is the initial one, so its list is loaded right away.
        loadTorrents()
    }

    fun loadTorrents() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            val token = app.settings.torboxToken.first()
            val response = app.downloadApi.getTorrents(token)
            val torrents = response.data
            if (torrents == null) {
                _state.update { it.copy(isLoading = false, error = response.detail) }
            } else {
                // Stamped only on success, so a failed load stays stale and the next
                // refreshSection tries again.
                lastLoaded[CloudProvider.TORRENTS] = System.currentTimeMillis()
                _state.update { it.copy(isLoading = false, torrents = torrents) }
            }
        }
    }

    fun loadUsenet() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            val token = app.settings.torboxToken.first()
            val response = app.downloadApi.getUsenet(token)
            val usenet = response.data
            if (usenet == null) {
                _state.update { it.copy(isLoading = false, error = response.detail) }
            } else {
                lastLoaded[CloudProvider.USENET] = System.currentTimeMillis()
                _state.update { it.copy(isLoading = false, usenet = usenet) }
            }
        }
    }

    /** Switches to [category] and reloads its list when it is empty or older than a day. */
    fun refreshSection(
        category: CloudProvider,
    ) {
        // The tab changes before any reload starts, so the new tab shows at once with its old
        // list.
        _state.update { it.copy(tab = category) }
        // 86_400_000 ms is 24 hours. A tab never loaded counts from 0, so it is always stale.
        val stale = System.currentTimeMillis() - (lastLoaded[category] ?: 0L) > 86_400_000L
        when (category) {
            // An empty list reloads on every switch, even one loaded moments ago.
            CloudProvider.TORRENTS -> if (_state.value.torrents.isEmpty() || stale) {
                loadTorrents()
            }

            CloudProvider.USENET -> if (_state.value.usenet.isEmpty() || stale) {
                loadUsenet()
            }
        }
    }

    /** Reloads the current tab's list when it is empty or older than a day. */
    fun refresh() = refreshSection(_state.value.tab)

    fun refreshIfStale(
        tmdbId: Int,
        movie: Boolean,
    ) {
        val key = Pair(tmdbId, movie)
        val last = linkCache[key] ?: 0L
        // Example: last refresh at 10_000, now 50_000; the gap of 40_000 is under 60_000, so
        // nothing is sent.
        if (System.currentTimeMillis() - last < CACHED_LINK_REFRESH_GAP_MS) return
        viewModelScope.launch {
            // Stamped before the request, so a refresh that fails still blocks retries for the
            // full minute.
            linkCache[key] = System.currentTimeMillis()
            val token = app.settings.torboxToken.first()
            app.downloadApi.refreshCached(token, tmdbId, movie)
        }
    }

    /**
     * Saves [link] to the device's downloads under [title] and reports the outcome through
     * the play message.
     */
    suspend fun downloadLink(link: String, title: String): Unit =
        suspendCoroutineUninterceptedOrReturn { c -> downloadLink(this, link, title, c) }

    private suspend fun saveLink(
        link: String,
        title: String,
    ) {
        when (val dr = ContextSwitcher.enqueueDownload(app, link, title)) {
            is DownloadFailed -> {
                _state.update { it.copy(isLoading = false, playMessage = "Download failed: ${dr.message}") }
            }

            is DownloadStarted -> {
                _state.update { it.copy(isLoading = false, playMessage = "Downloading \"$title\"…") }
                // Waits at most 20_000 ms; on null the "Downloading" message stays as it is.
                val msg = ContextSwitcher.monitor.awaitResult(app, dr.downloadId, 20_000L)
                if (msg != null) _state.update { it.copy(playMessage = msg) }
            }
        }
    }

    suspend fun sendToKodi(
        link: String,
        title: String,
    ) {
        val ip = app.settings.kodiHost.first()
        val port = app.settings.kodiPort.first()
        val user = app.settings.kodiUser.first()
        val pass = app.settings.kodiPassword.first()
        KodiClient(ip, port, user, pass, null).playFile(link)
        // Shown only after playFile returns; if it throws, no message is set.
        _state.update { it.copy(isLoading = false, playMessage = "Sending \"$title\" to Kodi…") }
    }

    /**
     * Resolves [request] to a direct link through TorBox, using the usenet route when the
     * request is a usenet item. Shows a message and returns null when no link comes back.
     */
    suspend fun resolveLink(
        request: EditRequest,
        fileSelection: Int? = null,
        asDownload: Boolean = false,
    ): String? {
        val token = app.settings.torboxToken.first()
        val r: TbResponse<String> = if (!request.isUsenet) {
            app.downloadApi.requestTorrentLink(token, request.id, fileSelection, asDownload)
        } else {
            app.downloadApi.requestUsenetLink(token, request.id, fileSelection, asDownload, true)
        }
        // A blank link counts as no link.
        val link = r.data?.takeIf { !it.isBlank() }
        if (link == null) {
            // The server detail is appended after a dash only when present.
            _state.update { it.copy(isLoading = false, playMessage = "Couldn't resolve a link" + (r.detail?.let { " — $it" } ?: "")) }
            return null
        }
        return link
    }

    fun clearError() {
        _state.update { it.copy(error = null) }
    }

    companion object {
        /**
         * [downloadLink] as the compiled build calls it, with its frame ResumableTask: the first call starts the save
         * with a new frame; when the save has suspended, the frame's resume calls in again (sign bit set) and the
         * call ends with the save's result.
         */
        @JvmStatic
        fun downloadLink(owner: DetailsViewModel, link: String?, title: String?, continuation: Continuation<*>): Any? {
            if (continuation is ResumableTask && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                ResultUtils.throwOnFailure(continuation.result)
                return Unit
            }
            val frame = ResumableTask(owner, continuation as? BaseContinuation ?: FrameCaller(continuation))
            frame.label = 1
            @Suppress("UNCHECKED_CAST")
            val r = (DetailsViewModel::saveLink as (DetailsViewModel, String, String, Continuation<*>) -> Any?)(owner, link!!, title!!, frame)
            return if (r === COROUTINE_SUSPENDED) r else Unit
        }
    }
}
