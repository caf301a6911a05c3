package unnamed

import kotlinx.coroutines.CoroutineScope

/** The sync view model's cache clearing (kind 5): empties the stored Trakt continue-watching cache. */
class SyncCacheCoroutine(
    private val vm: SyncViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.app.localCacheStore.writeContent("")
    }
}
