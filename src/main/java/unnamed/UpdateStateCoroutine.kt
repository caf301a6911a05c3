/*
 * Suspending helpers that drive UI state: one animates a float toward one of two targets, one
 * loads TMDB account lists into a view model's state with a time-based cache, and one switches an
 * item's AirLock setting through the Torbox service and mirrors the result locally. Both
 * view-model helpers write through update on the state flow, so each change is applied to the
 * current value. Failures are recorded in the state's error field rather than thrown.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.calnevik.companion.data.model.TbEditTorrent
import com.calnevik.companion.data.model.TbEditUsenet
import com.calnevik.companion.data.model.TbResponse
import com.calnevik.companion.data.model.TmdbV4Lists
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

public suspend fun updateSection(
    animatable: Animatable<Float, AnimationVector1D>,
    flag: Boolean,
    spec: AnimationSpec<Float>
) {
    // A true flag targets full scale, 1.0; false targets 0.8. animateTo suspends until the
    // animation finishes or is interrupted.
    val d = if (flag) 1.0f else 0.8f
    animatable.animateTo(d, spec)
}

public suspend fun loadTmdbLists(
    viewModel: TmdbListsViewModel,
    forceRefresh: Boolean
) {
    val app = viewModel.app
    val state = viewModel.state
    // Both settings are read once with first(), so later changes do not affect a load already
    // running.
    val accessToken = app.getSettings().tmdbAccessToken.first()
    val accountId = app.getSettings().tmdbAccountId.first()
    // Without a token no request is made, and every loading flag is cleared so no indicator stays
    // on.
    if (accessToken.isBlank()) {
        state.update { it.copy(isLoading = false, isRefreshing = false, isLoadingLists = false) }
        return
    }
    // Cached lists are reused for one day unless a refresh is forced
    val elapsed = System.currentTimeMillis() - viewModel.lastLoaded
    // Example: lists loaded two hours ago (7,200,000 ms), with no forced refresh, return early. An
    // empty list is always fetched again.
    if (!forceRefresh && state.value.lists.isNotEmpty() && elapsed < 86400000L) {
        state.update { it.copy(isRefreshing = false) }
        return
    }
    // The old error is cleared before the request, so a previous failure is not shown while
    // loading.
    state.update { it.copy(isLoading = true, error = null, isLoadingLists = true) }
    try {
        // Only page 1 of the account lists is requested.
        val lists: TmdbV4Lists = app.tmdbApi().getAccountLists(accountId, 1)
        // The timestamp is set only on success, so a failed load does not restart the cache
        // window.
        viewModel.lastLoaded = System.currentTimeMillis()
        // The new lists replace the old ones, and the shown items and selected list name are
        // reset.
        state.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                isLoadingLists = false,
                lists = lists.results,
                items = emptyList(),
                selectedListName = ""
            )
        }
    } catch (e: Exception) {
        // A cancelled load ends with its caller, and writes no error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        // On failure the previously loaded lists are kept and the error is set.
        state.update { it.copy(isLoading = false, isRefreshing = false, isLoadingLists = false, error = e.message) }
    }
}

public suspend fun updateAirlock(
    item: EditRequest,
    viewModel: DetailsViewModel,
    enabled: Boolean
) {
    val state = viewModel.state
    // The message is null on success. On failure it comes from the response (detail, then error,
    // then a fixed fallback) or from errorMessage for a thrown exception.
    var success = false
    val message: String? = try {
        val isUsenet = item.isUsenet
        val id = item.id
        val app = viewModel.app
        val response: TbResponse<Unit> = if (isUsenet) {
            app.getTorboxService().editUsenet(TbEditUsenet(id, enabled))
        } else {
            app.getTorboxService().editTorrent(TbEditTorrent(id, enabled))
        }
        if (response.success) {
            success = true
            null
        } else {
            response.detail ?: response.error ?: "Failed to update AirLock"
        }
    } catch (e: Exception) {
        errorMessage(e)
    }
    // Local state changes only after the service reports success.
    if (success) {
        val id = item.id
        val isUsenet = item.isUsenet
        // Remember when this item's AirLock setting was last changed
        viewModel.airlockUpdates[Pair(id, isUsenet)] = System.currentTimeMillis()
        state.update { current ->
            val selected = current.selected?.let {
                // The selected item must match both id and isUsenet, because each id is only
                // looked up in its own list.
                if (it.id == id && it.isUsenet == isUsenet) it.copy(airlocked = enabled) else it
            }
            val torrents = if (!isUsenet) {
                current.torrents.map { if (it.id == id) it.copy(airlocked = enabled) else it }
            } else {
                current.torrents
            }
            val usenet = if (isUsenet) {
                current.usenet.map { if (it.id == id) it.copy(airlocked = enabled) else it }
            } else {
                current.usenet
            }
            current.copy(torrents = torrents, usenet = usenet, selected = selected)
        }
    }
    if (message != null) {
        state.update { it.copy(error = message) }
    }
}
