/*
 * Mode 0 collects the watched store's events into the controller through StateCollector; any other
 * mode loads Trakt lists once and saves them in controller state.
 */
package unnamed

class ListLoaderJob(val mode: Int, val controller: NavigationController) {
    suspend fun run() {
        val calneVikApp = controller.app
        if (mode == 0) {
            calneVikApp.watchedRepository.store.events.collect(StateCollector(controller, 4))
        } else {
            try {
                val tmdbApiKey = AwaitUtils.awaitFirst(calneVikApp.settings.tmdbApiKey)
                // A blank TMDB key skips the Trakt load, and any exception is swallowed, so
                // traktLists stays unchanged.
                if (tmdbApiKey.isBlank()) return
                val lists = calneVikApp.traktService.loadLists()
                while (true) {
                    val old = controller.state.value
                    if (controller.state.compareAndSet(
                            old,
                            old.copy(traktLists = lists)
                        )
                    ) break
                }
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}
