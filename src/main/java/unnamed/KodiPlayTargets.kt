package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.Episode
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.TraktHistoryEntry
import com.calnevik.companion.data.model.TraktWatchedShow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import standin.compose.Widgets

/** The show an episode list plays from: its title and year as Kodi's add-on looks it up. */
data class PlaybackUiState(val title: String, val year: Int)

/** The season screen's state as PlayEpisodeRoutine reads it; its status line is the message. */
val EpisodesViewModel._detailState: MutableStateFlow<EpisodesState> get() = state

fun EpisodesState.copy(statusMessage: String?, isWatched: Boolean = this.isWatched) = copy(message = statusMessage, isWatched = isWatched)

val ShowViewModel.settingsRepository get() = app.settings

fun TraktUiState.copy(playingText: String?) = copy(statusMessage = playingText)

/** The library screen's state: whether a TMDB API key is set, and the titles loaded. */
data class LibraryState(val hasApiKey: Boolean = false, val items: List<ListItem> = emptyList())

/** The library's titles: TMDB's popular movies of the region set. */
class LibraryRepository(private val app: com.calnevik.companion.CalneVikApp) {
    suspend fun loadItems(): List<ListItem> =
        app.tmdbService.fetchPopularMovies(1, app.settings.region.first()).results.map(ListPageLoader::movieItem)
}

/** The library screen's view model: its API key flag (PlayMovieLambda 0) and titles (PlayMovieLambda 1). */
class LibraryViewModel(application: android.app.Application) : ScreenViewModel(application) {
    val app = application as com.calnevik.companion.CalneVikApp
    val state = MutableStateFlow(LibraryState())
    val repository = LibraryRepository(app)
}

/** The movie details' "Play on Kodi" (as ActionTask's kind 2): the movie with Kodi's default source. */
fun MovieCollectionViewModel.playOnKodi(movie: Movie): Job =
    viewModelScope.launch { PlayMovieLambda(this@playOnKodi, movie, PlaybackMode.DEFAULT)(this) }

/** The show's title and year as the add-on looks the show up; a failed lookup is the status message. */
private suspend fun EpisodesViewModel.show(showId: Int): PlaybackUiState? = try {
    val show = app.tmdbService.fetchTvShowDetails(showId, "")
    PlaybackUiState(show.name, show.firstAirDate?.take(4)?.toIntOrNull() ?: 0)
} catch (e: Exception) {
    state.update { it.copy(message = "Failed: ${e.message}") }
    null
}

/** The episode screen's "Play on Kodi". */
fun EpisodesViewModel.playOnKodi(showId: Int, season: Int, episode: Int): Job = viewModelScope.launch {
    val show = show(showId) ?: return@launch
    KodiPlaybackJob(this@playOnKodi, showId, show.title, show.year, season, episode).run()
}

/** The season screen's play: count episodes from episode, in mode. */
fun EpisodesViewModel.playEpisodes(showId: Int, episode: Episode, count: Int, mode: PlaybackMode): Job = viewModelScope.launch {
    val show = show(showId) ?: return@launch
    playEpisode(showId, show, episode, count, mode)
}

/** A Trakt list item's (variant 0) or history entry's (1) movie on Kodi. */
fun ShowViewModel.playOnKodi(variant: Int, entry: Any): Job = viewModelScope.launch { KodiPlaybackTask(variant, entry, this@playOnKodi).run() }

/** A Trakt history entry's episode on Kodi. */
fun ShowViewModel.playEpisodeOnKodi(entry: TraktHistoryEntry): Job = viewModelScope.launch { KodiNowPlayingSync(entry, this@playEpisodeOnKodi).invoke() }

/** A continue-watching show's next episode on Kodi. */
fun ShowViewModel.playNext(show: TraktWatchedShow): Job = viewModelScope.launch { playNextEpisode(show) }

/** The season screen's play controls: how many episodes to play from the one chosen, the playback mode, a button an episode. */
object KodiEpisodePlayer {
    @JvmStatic
    fun controls(c: UiComposer, vm: EpisodesViewModel, showId: Int, episodes: List<Episode>) {
        val count = remember(c) { mutableStateOf("1") }
        val mode = remember(c) { mutableStateOf(PlaybackMode.DEFAULT) }
        Widgets.field(c, "Episodes to play", count.value, { v: String -> count.value = v }, null, true)
        // The mode is chosen in the playback options sheet (TorrentListLambda's variant 3), one option a mode.
        val picking = remember(c) { mutableStateOf(false) }
        button(c, "Playback mode: " + mode.value.value) { picking.value = true }
        if (picking.value) {
            val options = PlaybackMode.values().map { PlaybackOption(it, it.value, null) }
            val choose = object : Function1 {
                override fun invoke(p1: Any?): Any? { mode.value = p1 as PlaybackMode; picking.value = false; return Unit }
            }
            val sheet = Widgets.node(c, "Sheet", null) {
                TorrentListLambda(options, null, Callback0 { picking.value = false }, choose).invoke(null, c, 0)
            }
            sheet.onDismiss = { picking.value = false }
        }
        for (e in episodes) {
            button(c, "Play S${e.seasonNumber}E${e.episodeNumber} on Kodi") {
                vm.playEpisodes(showId, e, count.value.trim().toIntOrNull() ?: 1, mode.value)
            }
        }
        (StateFactory.collectState(vm.state, c).value as EpisodesState).message?.let { Widgets.text(c, it, null) }
    }
}
