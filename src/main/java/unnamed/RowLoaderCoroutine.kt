/*
 * Holds suspend helpers for progress and visibility animations, concurrent page loading, browse
 * row loading and ending press interactions. RowLoader reads and writes the repository's rowCache.
 * It reports every outcome, whether from cache, fetch or failure, through rowRepository.updateRow.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.RowType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Runs the progress animation up to 1, optionally from 0, and always clears the running flag afterwards.
internal suspend fun ProgressIndicator.play(
    restart: Boolean,
    spec: AnimationSpec<Float>,
    listener: ProgressListener,
) {
    // The finally block clears the running flag even when the animation is cancelled or throws.
    try {
        if (restart) {
            progress.snapTo(0f)
        }
        // The listener is called on every animation frame with the current value.
        progress.animateTo(1f, spec) { listener.onProgress(this@play, value) }
    } finally {
        setRunning(false)
    }
}

// Loads all pages concurrently and joins their items in page order.
internal suspend fun loadPages(
    pages: List<Int>,
    source: PageSource,
    includeAdult: Boolean,
): List<MediaItem> = coroutineScope {
    // awaitAll returns results in the order of pages, not completion order, so items stay in page
    // order. If any page fails, coroutineScope cancels the other loads and rethrows.
    pages.map { page -> async { source.loadPage(page, includeAdult) } }.awaitAll().flatten()
}

internal class RowLoader(
    val rowRepository: RowRepository,
    val config: BrowseRowConfig,
    val language: String,
    val includeAdult: Boolean,
) {
    suspend fun loadRow() {
        val rowCache = rowRepository.rowCache

        // NEXT_EPISODES rows skip the cache and are loaded through loadRows.
        if (config.type == RowType.NEXT_EPISODES) {
            rowRepository.loadRows(config.id)
            return
        }
        // Cached rows are reused for one day.
        val cached = rowCache[config.id]
        // The limit is 86,400,000 ms. A row cached 90,000,000 ms ago is refetched, while one
        // cached 1,000 ms ago is reused.
        if (cached != null && System.currentTimeMillis() - cached.timestamp < 24 * 60 * 60 * 1000) {
            rowRepository.updateRow(config.id) { it.copy(items = cached.items, filteredItems = cached.items, isLoading = false) }
            return
        }

        try {
            val items = rowRepository.fetchRowItems(config, language, includeAdult)
            // Only successful fetches are cached, with a fresh timestamp that restarts the one-day
            // window.
            rowCache[config.id] = CachedRow(items, System.currentTimeMillis())
            rowRepository.updateRow(config.id) { it.copy(items = items, filteredItems = items, isLoading = false) }
        } catch (error: Exception) {
            // On failure, items and filteredItems keep their previous values, and only the loading
            // flag and error message change.
            rowRepository.updateRow(config.id) { it.copy(isLoading = false, error = error.message) }
        }
    }
}

// Animates to fully shown or hidden, then notifies the listener.
internal suspend fun animateVisibility(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    spec: AnimationSpec<Float>,
    listener: CompletionListener,
) {
    // If the animation is cancelled, animateTo throws, and onComplete is not called.
    animatable.animateTo(if (visible) 1f else 0f, spec)
    listener.onComplete()
}

// Ends the current press, as a release or a cancel, and forgets it.
internal suspend fun finishPress(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    // With no press in progress, nothing is emitted.
    val press = pressState.value ?: return
    val interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    interactionSource?.emit(interaction)
    // The press is forgotten even when there is no interactionSource to notify.
    pressState.value = null
}
