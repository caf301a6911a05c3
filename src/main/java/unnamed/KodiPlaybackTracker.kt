/*
 * Polls a Kodi player and publishes what it is playing as a StateFlow of PlaybackState. refresh
 * loops forever calling refreshState, which gets a KodiClient built from settings, asks it for the
 * active player, that player's properties and the playing item, derives a title and subtitle, and
 * copies all of it into the state. Artwork is fetched once per item key on a background IO scope
 * and written to a shared map that later polls read. A missing player or any exception resets the
 * state through clearState, and runPlayerCommand sends a command to the current player and then
 * refreshes.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.KodiPlayingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KodiPlaybackTracker(private val app: CalneVikApp) {

    private val _state = MutableStateFlow(PlaybackState())
    val state: StateFlow<PlaybackState> = _state.asStateFlow()

    /**
     * One HTTP client is passed to every KodiClient that resolveMetadata builds, so a rebuilt
     * client keeps the same timeouts.
     */
    private val requestCache: HttpClient = HttpClient(
        OkHttpClientBuilder().apply {
            connectTimeout(3L)
            readTimeout(5L)
        }
    )


// Track which item is on screen, plus the artwork URL per item (null while its lookup is pending).

    private var lastItemKey: String? = null
    /**
     * Entries are never removed, so each key is looked up at most once for the tracker's lifetime.
     */
    private val artworkInFlight = java.util.Collections.synchronizedMap(mutableMapOf<String, String?>())

// Cache the KodiClient so it is only rebuilt when the connection settings change.

    private var lastMetadata: MetadataKey? = null
    private var cachedMetadata: KodiClient? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Episodes with a season and episode number try the episode still first, then the show poster.
     * Every other item is treated as a movie: backdrop first, then the w342 poster. Any TMDB
     * failure becomes null instead of throwing.
     */
    private suspend fun resolveArtwork(item: KodiPlayingItem): String? {
        val tmdbId = item.tmdbId ?: return null
        val season = item.season
        val episode = item.episode
        if (item.type == "episode" && season != null && episode != null) {
            val stillPath = runCatching {
                app.tmdbService.fetchEpisodeDetails(tmdbId, season, episode).stillPath
            }.getOrNull()
            CalneVikApp.originalImageUrl(stillPath)?.let { return it }
            return runCatching {
                CalneVikApp.posterUrl(app.tmdbService.fetchTvShowDetails(tmdbId, "").posterPath)
            }.getOrNull()
        }
        val details = runCatching {
            app.tmdbService.fetchMovieDetails(tmdbId, append = "credits,videos,images")
        }.getOrNull() ?: return null
        CalneVikApp.originalImageUrl(details.backdropPath)?.let { return it }
        return CalneVikApp.imageUrl(details.posterPath, "w342")
    }

    suspend fun resolveMetadata(): KodiClient? {
        // A blank IP counts as not configured and returns null, which refreshState turns into
        // clearState.
        val ip = app.settings.kodiIp.first().takeIf { it.isNotBlank() } ?: return null
        val port = app.settings.kodiPort.first()
        val username = app.settings.kodiUsername.first()
        val password = app.settings.kodiPassword.first()
        val current = MetadataKey(ip, port, username, password)
        // The client is rebuilt only when the settings key differs from the last one, or when no
        // client exists yet.
        if (current != lastMetadata || cachedMetadata == null) {
            lastMetadata = current
            cachedMetadata = KodiClient(
                ip = ip,
                port = port,
                username = username,
                password = password,
                client = requestCache
            )
        }
        return cachedMetadata
    }

    suspend fun refresh() {
        refreshState()
        // Fast cadence while playing, slow while idle.
        while (true) {
            // The interval is read after each refresh, so a change in playback switches the
            // cadence on the next cycle.
            val delayMs = if (_state.value.active) 1000L else 5000L
            delay(delayMs)
            refreshState()
        }
    }

    suspend fun refreshState() {
        val client = resolveMetadata() ?: return clearState()
        try {
            val playerId = client.activePlayerId() ?: return clearState()
            val properties = client.playerProperties(playerId)
            val item = client.playingItem(playerId)

            val isEpisode = item.type == "episode"

            // Last path segment of the file without query, or a generic label.
            fun fileTitle(): String {
                val file = item.file ?: return "Now Playing"
                // For example, "/movies/Film.mkv?x=1" gives "Film.mkv". A path with no '/' keeps
                // the whole string before any '?'.
                val name = file.substringAfterLast('/', file).substringBefore('?')
                return if (name.isBlank()) "Now Playing" else name
            }

            val title = if (isEpisode) {
                // Episodes prefer the show title, then the episode title, then the file name.
                item.showTitle ?: item.title.takeIf { !it.isBlank() } ?: fileTitle()
            } else if (!item.title.isBlank()) {
                item.title
            } else {
                fileTitle()
            }

            val subtitle = if (isEpisode && item.season != null && item.episode != null) {
                val episodeTitle = item.title.takeIf { !it.isBlank() }
                // Only the episode number is padded. Season 2, episode 5, "Pilot" gives "S2E05 ·
                // Pilot".
                val episodeNumber = String.format("%02d", item.episode)
                val suffix = if (episodeTitle != null) " \u00b7 $episodeTitle" else ""
                "S" + item.season + "E" + episodeNumber + suffix
            } else {
                item.year?.toString()
            }

            // For example, "episode:123:2:5". A movie gives "movie:123:null:null". Without a
            // tmdbId the file path is used, and "unknown" if there is none.
            val key = item.tmdbId?.let { "${item.type}:$it:${item.season}:${item.episode}" } ?: item.file ?: "unknown"
            // The lookup starts only when the item changes. artworkUrl is read from the map on
            // every poll, so it appears on the first poll after the coroutine finishes.
            if (key != lastItemKey) {
                lastItemKey = key
                launchArtworkLookup(key, item)
            }

            _state.update {
                it.copy(
                    active = true,
                    playerId = playerId,
                    title = title,
                    subtitle = subtitle,
                    artworkUrl = artworkInFlight[key],
                    positionSec = properties.positionSec,
                    durationSec = properties.durationSec,
                    isPaused = properties.isPaused,
                    subtitleEnabled = properties.subtitleEnabled,
                    currentSubtitleIndex = properties.currentSubtitleIndex,
                    subtitles = properties.subtitles,
                )
            }
        } catch (e: Exception) {
            // Network errors and timeouts from any client call end up here, and the tracker
            // reverts to the idle state.
            clearState()
        }
    }

    private fun launchArtworkLookup(key: String, item: KodiPlayingItem) {
        // This check stops a second lookup when an earlier item plays again.
        if (key in artworkInFlight) return
        artworkInFlight[key] = null
        scope.launch {
            artworkInFlight[key] = resolveArtwork(item)
        }
    }

    fun clearState() {
        // Returns early when the state is already inactive with playerId -1, so lastItemKey is
        // also left untouched.
        if (!_state.value.active && _state.value.playerId == -1) return
        _state.value = PlaybackState()
        // Clearing the key lets the next item through the check in refreshState. Its artwork may
        // come straight from the map.
        lastItemKey = null
    }

    suspend fun runPlayerCommand(command: suspend (Int, KodiClient) -> Unit) {
        val playerId = _state.value.playerId
        // A negative id means no player is known, so nothing is sent.
        if (playerId < 0) return
        val client = resolveMetadata() ?: return
        try {
            command(playerId, client)
        } catch (e: Throwable) {
            // Command failures are ignored; the state is refreshed either way.
        }
        // The refresh runs whether the command succeeded or not, so the state reflects its effect.
        refreshState()
    }
}
