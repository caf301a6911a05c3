package unnamed

import kotlinx.coroutines.withContext

// Each setter writes its value on the settings store's executor.
suspend fun saveSyncHost(refs: SyncViewModel, id: String) { withContext(executorContext(refs.cache.executor)) { writeSyncHost(id) } }

/**
 * Each call suspends until its write has finished on the executor.
 */
suspend fun saveSyncUser(refs: SyncViewModel, id: String) { withContext(executorContext(refs.cache.executor)) { writeSyncUser(id) } }

suspend fun saveSyncDevice(refs: SyncViewModel, id: String) { withContext(executorContext(refs.cache.executor)) { writeSyncDevice(id) } }
