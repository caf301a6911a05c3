// Stands in for material3's internal anchored-drag helpers under the short name a: a.a is restartable, which
// runs a block with the latest value of its inputs and restarts it whenever they change.
package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

object a {
    @JvmStatic
    suspend fun a(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        snapshotFlow(inputs).collectLatest { block(it) }
    }
}
