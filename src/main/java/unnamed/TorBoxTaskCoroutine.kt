/*
 * Runs view-model actions as suspend functions: each one reads its collaborators from the
 * passed-in object, writes settings on the settings store's executor, calls the TorBox, TMDB or
 * Trakt APIs, and publishes the outcome through a state flow's update. Failed remote calls turn
 * into an error message in state or are dropped, and the affected section is then reloaded.
 * completeTask uses the task's lock so that a stored result and a suspended waiter change
 * together.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.TbControl
import com.calnevik.companion.data.model.TbUsenetControl
import com.calnevik.companion.data.model.WatchedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Forwards every snapshot value read from the source to the target.
suspend fun CoroutineScope.forwardSnapshots(source: SnapshotSource, target: SnapshotTarget) {
    // snapshotFlow re-runs source.read() each time the snapshot state it reads changes, and
    // collect suspends until this scope is cancelled.
    snapshotFlow { source.read() }.collect { target.accept(it, this@forwardSnapshots) }
  }

// Saves the trimmed key, then checks it against the TorBox account endpoint.
suspend fun checkTorBoxKey(refs: SettingsViewModel, key: String) {
    // Every branch below sets isLoading back to false.
    refs.state.update { it.copy(isLoading = true, error = null) }
    val trimmed = key.trim()
    withContext(executorContext(refs.settings.executor)) { saveTorBoxKey(trimmed) }
    // runCatching turns a thrown network error into null, so it takes the same path as an
    // unsuccessful response.
    val user = runCatching { refs.app.downloadApi().getCurrentUser() }.getOrNull()
    if (user != null && user.success) {
      // With a null email and customer "c1", "c1" is saved; with both null, the literal "TorBox"
      // is saved.
      val display = user.data?.email
        ?: user.data?.customer ?: "TorBox"
      withContext(executorContext(refs.settings.executor)) { saveTorBoxUser(display) }
      refs.state.update { it.copy(isLoading = false, torBoxVerified = true) }
    } else {
      withContext(executorContext(refs.settings.executor)) { clearTorBoxUser() }
      refs.state.update { it.copy(isLoading = false, error = "Invalid TorBox API key") }
    }
  }

// Collects the flow into the produced state, switching context only when one is given.
suspend fun <T> ProduceStateScope<T>.collectInto(context: CoroutineContext, flow: Flow<T>) {
    // An empty context means collecting in the producer's own context, so no withContext switch is
    // made.
    if (context == EmptyCoroutineContext) {
      flow.collect { value = it }
    } else {
      withContext(context) { flow.collect { value = it } }
    }
  }

suspend fun createTmdbList(refs: ListRepository, name: String, desc: String) {
    // The dialog closes before the request, so it stays closed even when creation fails.
    refs.state.update { it.copy(showCreateDialog = false) }
    try {
      refs.app.tmdbApi().createList(mapOf("name" to name, "description" to desc, "iso_3166_1" to "US", "iso_639_1" to "en", "public" to false))
      refs.lastLoadedAt = 0L
      refs.load(true)
    } catch (e: Exception) { refs.state.update { it.copy(error = "Failed to create list: ${e.message}") } }
  }

// Failures of the control call are ignored; the section is reloaded either way.
suspend fun controlDownload(refs: DetailsViewModel, download: EditRequest) {
    runCatching {
      if (download.isUsenet) refs.app.downloadApi().controlUsenetDownload(TbUsenetControl(download.id))
      else refs.app.downloadApi().controlTorrent(TbControl(download.id))
    }
    refs.state.update { it.copy(selected = null) }
    // Reads the tab after selected was cleared; removing it lets the launched load refill that
    // tab.
    refs.loadedTabs.remove(refs.state.value.tab)
    if (download.isUsenet) {
      // The reload is launched in viewModelScope and is not awaited by this function.
      refs.viewModelScope.launch { refs.loadUsenet() }
    } else {
      refs.viewModelScope.launch { refs.loadTorrents() }
    }
  }

suspend fun createSubList(refs: ShowViewModel, name: String, desc: String) {
    refs.state.update { it.copy(showCreateListDialog = false) }
    try {
      refs.app.traktApi().createList(mapOf("name" to name, "description" to desc, "privacy" to "private", "display_numbers" to false, "allow_comments" to true))
      // Reached only if createList did not throw.
      refs.loadedAt.remove(HomeSection.MY_LISTS)
      refs.refresh()
    } catch (e: Exception) { refs.state.update { it.copy(error = "Failed to create list: ${e.message}") } }
  }

// Stores the task's result and hands it to a waiting caller, if any.
suspend fun completeTask(task: BaseTask) {
    // A BaseTask that is not a PendingTask throws ClassCastException here.
    val pending = task as PendingTask
    TaskLogs.instance.value.record(pending, TaskEvent.C, pending.tag)
    val lock = pending.lock
    // Holding the lock keeps the stored result, the resume and the clearing of waiter together,
    // and finally releases it even if result() throws.
    lock.acquire()
    try {
      pending.lastResult = task.result()
      // With no waiter, the result is only kept in lastResult.
      pending.waiter?.resumeWith(task.result())
      pending.waiter = null
    } finally {
      lock.release(null)
    }
  }

// Writing the cache is best effort; any failure is swallowed.
suspend fun persistWatched(refs: ProgressState, app: WatchedRepository) {
    // Progress keys become strings, so key 42 is stored as "42".
    val cache = WatchedCache(
      refs.showIds.toList(), refs.movieIds.toList(),
      refs.showProgress.mapKeys { it.key.toString() }
    )
    try {
      val store = app.app.settingsStore()
      val json = app.cacheAdapter.value.serialize(cache)
      withContext(executorContext(store.executor)) { saveWatchedCache(json) }
    } catch (_: Throwable) {}
  }
