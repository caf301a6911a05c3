/*
 * Wraps a flow so the action runs after collection ends: with the error, then rethrown, on
 * failure, or with null on normal completion.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnCompletionFlow(private val delegate: Flow<Any?>, private val action: b11) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            delegate.collect(collector)
        } catch (e: Throwable) {
            val f = CollectFailure(e)
            FlowInternals.runSafely(f, action, e)
            throw e
        }

        val collectorScope = a53(collector, coroutineContext)
        try {
            action.l(collectorScope, null)
        } finally {
            collectorScope.releaseIntercepted()
        }
    }
}
