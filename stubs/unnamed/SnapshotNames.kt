// Stand in for the value source and sink around a snapshotFlow (TorBoxTaskCoroutine's forwardSnapshots); the
// library they come from is unknown.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface SnapshotSource {
    fun read(): Any?
}

fun interface SnapshotTarget {
    suspend fun accept(value: Any?, scope: CoroutineScope)
}
