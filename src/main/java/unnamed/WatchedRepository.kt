/*
 * Holds watched movie ids, watched show ids and per-show progress in a state flow. It restores
 * them from a JSON settings cache and writes them back after changes. loadCache fills state once
 * at startup. syncWatched replaces state with SimklClient's result when a token exists and clears
 * it otherwise. setWatched edits state locally, and prefetchDetails adds progress for one watched
 * show. syncWatched and setWatched call persist, which snapshots state and saves it on a
 * one-thread dispatcher.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.WatchedCache
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class WatchedRepository(val app: CalneVikApp) {
    private val _state = MutableStateFlow(ProgressState())
    val state: StateFlow<ProgressState> = _state.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** One save at a time, in the order persist is called, so the last state saved is the newest. */
    private val saves = Dispatchers.IO.limitedParallelism(1)
    private val cachedProgress = ConcurrentHashMap<Int, Float>()
    /**
     * Ids with a progress fetch running; add returns false for an id already present, so repeated
     * prefetches start one request.
     */
    private val inFlightIds = ConcurrentHashMap.newKeySet<Int>()
    val cacheAdapter = lazy { Moshi.Builder().build().adapter(WatchedCache::class.java) }

    suspend fun loadCache() {
        // Only the id sets are checked, so a state holding only progress still loads the cache.
        val hasCache = _state.value.movieIds.isNotEmpty() || _state.value.showIds.isNotEmpty()
        if (hasCache) return
        val cacheJson = app.getSettings().watchedCacheJson.first()
        if (cacheJson.isBlank()) return
        // Malformed JSON gives null here and leaves state unchanged.
        val cache = runCatching { cacheAdapter.value.fromJson(cacheJson) }
        cache.getOrNull()?.let { restored ->
            _state.value = ProgressState(
                movieIds = restored.movieIds.toSet(),
                showIds = emptySet(),
                showProgress = restored.showProgress
                    .mapNotNull { (key, value) ->
                        val id = key.toIntOrNull() ?: return@mapNotNull null
                        id to value.toFloat()
                    }
                    .toMap(),
            )
        }
    }

    private fun persist() {
        // Read before launching, so the save writes the state as it was when persist was called.
        val currentState = _state.value
        scope.launch(saves) {
            val payload = cacheAdapter.value.toJson(
                WatchedCache(
                    movieIds = currentState.movieIds.toList(),
                    showProgress = currentState.showProgress.mapKeys { (id, _) -> id.toString() },
                ),
            )
            app.getSettings().saveWatchedCache(payload)
        }
    }

    /** The watch history's refresh, as the start calls it. */
    suspend fun refresh() = syncWatched()

    suspend fun syncWatched() {
        val token = app.getSettings().traktAccessToken.first()
        if (token.isBlank()) {
            cachedProgress.clear()
            _state.value = ProgressState()
            persist()
            return
        }
        coroutineScope {
            // A failed fetch keeps the current state, yet persist still saves it below.
            runCatching { SimklClient.getWatchedIds(token) }
                .onSuccess { _state.value = it }
        }
        persist()
    }

    fun prefetchDetails(id: Int) {
        val watchedState = _state.value
        // Skips ids that aren't watched shows, that already have progress, or that already have a
        // fetch running.
        if (id !in watchedState.showIds || watchedState.showProgress.containsKey(id) || !inFlightIds.add(id)) return
        scope.launch {
            try {
                val progress = SimklClient.getShowProgress(id)
                // Merges into the latest state rather than the snapshot read above, so concurrent
                // edits survive.
                _state.update { it.copy(showProgress = it.showProgress + (id to progress)) }
            } finally {
                // Runs even when the fetch throws, so the id can be fetched again later.
                inFlightIds.remove(id)
            }
        }
    }

    fun setWatched(id: Int, isMovie: Boolean, watched: Boolean) {
        _state.update { current ->
            if (isMovie) {
                current.copy(movieIds = if (watched) current.movieIds + id else current.movieIds - id)
            } else {
                current.copy(
                    showIds = if (watched) current.showIds + id else current.showIds - id,
                    // A watched show counts as fully watched; unwatching drops its progress.
                    showProgress = if (watched) current.showProgress + (id to 1.0f) else current.showProgress - id,
                )
            }
        }
        persist()
    }
}
