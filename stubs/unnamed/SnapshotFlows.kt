// Stand-in for Compose runtime's snapshotFlow under the name SnapshotFlows: hands on to the real one.
package unnamed

import kotlinx.coroutines.flow.Flow

object SnapshotFlows {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
}
