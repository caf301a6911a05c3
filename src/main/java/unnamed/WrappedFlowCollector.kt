/*
 * A Flow whose collection behaviour is chosen by caseId. Cases 0 to 4 pass the target flow through
 * a ForwardingCollector tagged with that case. Case 5 collects through an AbortingCollector that
 * can stop early. Any other case runs target as a collector block against a SafeFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class WrappedFlowCollector(val target: Any, val caseId: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val renderer = when (caseId) {
            0 -> ForwardingCollector(collector, 0)
            1 -> ForwardingCollector(collector, 1)
            2 -> ForwardingCollector(collector, 2)
            3 -> ForwardingCollector(collector, 3)
            4 -> ForwardingCollector(collector, 4)
            5 -> {
                // Collection is stopped early by an abort carrying this owner marker
                val owner = Any()
                val holder = ValueHolder()
                try {
                    (target as Flow<Any?>).collect(AbortingCollector(holder, collector, owner, 3))
                } catch (e: FlowAbortException) {
                    // Only an abort carrying this collection's own marker is swallowed. Aborts
                    // from other collections keep propagating.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
                return
            }
            else -> {
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally, so it also happens when the block throws.
                    safeCollector.releaseIntercepted()
                }
                return
            }
        }
        (target as Flow<Any?>).collect(renderer)
    }
}
