// Stand-in for Compose runtime's snapshotFlow under the name SnapshotFlows: hands on to the real one,
// with the apply notifications that its collectors wait for sent on the main looper.
package unnamed

import kotlinx.coroutines.flow.Flow
import standin.compose.Composition

object SnapshotFlows {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> {
        Composition.ensureSnapshotsApplied()
        return androidx.compose.runtime.snapshotFlow(block)
    }
}
