package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The show an episode list plays from: its title and year as Kodi's add-on looks it up. */
data class PlaybackUiState(val title: String, val year: Int)

/** The season screen's state as PlayEpisodeRoutine reads it; its status line is the message. */
val EpisodesViewModel._detailState: MutableStateFlow<EpisodesState> get() = state

fun EpisodesState.copy(statusMessage: String?) = copy(message = statusMessage)

/** The Trakt screen's state as PlayEpisodeRoutine and KodiNowPlayingSync read it; its status line is playMessage. */
val ShowViewModel._showState: MutableStateFlow<TraktUiState> get() = state

val ShowViewModel.settingsRepository get() = app.settings

fun TraktUiState.copy(playingText: String?) = copy(statusMessage = playingText)

/** The library screen's state: whether a TMDB API key is set, and the titles loaded. */
data class LibraryState(val hasApiKey: Boolean = false, val items: List<ListItem> = emptyList())

/** The library's titles: TMDB's popular movies of the region set. */
class LibraryRepository(private val app: com.calnevik.companion.CalneVikApp) {
    suspend fun loadItems(): List<ListItem> =
        app.tmdbService.fetchPopularMovies(1, app.settings.region.first()).results.map(ListPageLoader::movieItem)
}

/** The library screen: the API key flag (PlayMovieLambda 0) and the titles (PlayMovieLambda 1), read on refresh. */
class LibraryViewModel(application: android.app.Application) : ScreenViewModel(application) {
    val app = application as com.calnevik.companion.CalneVikApp
    val state = MutableStateFlow(LibraryState())
    val repository = LibraryRepository(app)

    fun refresh() {
        viewModelScope.launch { PlayMovieLambda(this@LibraryViewModel, 0)(this) }
        viewModelScope.launch { PlayMovieLambda(this@LibraryViewModel, 1)(this) }
    }
}
