package unnamed

import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The add-row editor's loader (kind 5): the movie genres for discover rows and, when Trakt is signed in, the user's
 * Trakt lists; a failed call leaves its part empty.
 */
class ViewModelTask(
    private val vm: BrowseRowsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = vm.getApplication<CalneVikApp>()
        vm.rowsState.update { it.copy(isLoadingLists = true) }
        val genres = runCatching { app.tmdbService.fetchMovieGenres().genres }.getOrDefault(emptyList())
        val traktLists = if (app.settings.traktAccessToken.first().isBlank()) emptyList() else runCatching {
            app.traktService.getMyLists().map { TraktListOption(it.ids.slug, it.user?.username.orEmpty(), it.name) }
        }.getOrDefault(emptyList())
        // TV chosen meanwhile keeps its genres (HomeViewModel.editRow loads them).
        vm.rowsState.update { it.genresLoaded("movie", genres).copy(traktLists = traktLists, isLoadingLists = false) }
    }
}
