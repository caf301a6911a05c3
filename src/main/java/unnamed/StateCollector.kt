package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** The list-management view model under the name ListLoaderJob gives it. */
typealias NavigationController = ListsViewModel

/** The watched-state store of the user session, as ListLoaderJob reads it: the store and its events. */
val WatchedRepository.store get() = this
val WatchedRepository.events get() = state

/** The user's Trakt lists, as ListLoaderJob loads them. */
suspend fun TraktApi.loadLists() = getMyLists()

/**
 * Copies each watched state the session store emits into the list-management state (kind 4: the watched
 * movies and shows' progress).
 */
class StateCollector(val controller: NavigationController, val kind: Int) : FlowCollector<ProgressState> {
    override suspend fun emit(value: ProgressState) {
        if (kind != 4) return
        controller.state.update { it.copy(watchedMovieIds = value.movieIds, watchedShowProgress = value.showProgress) }
    }
}
