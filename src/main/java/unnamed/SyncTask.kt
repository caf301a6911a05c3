package unnamed

import kotlinx.coroutines.CoroutineScope

/** The sync action: fetches what the user watched on Trakt into the app's watched store. */
class SyncTask(private val vm: SyncViewModel, @Suppress("UNUSED_PARAMETER") completion: w70?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.app.watchedRepository.syncWatched()
    }
}
