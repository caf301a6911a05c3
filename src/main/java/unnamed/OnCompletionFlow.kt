package unnamed

import kotlin.coroutines.coroutineContext

class OnCompletionFlow(private val delegate: Flow2, private val action: b11) : Flow2 {
    override suspend fun collect(collector: FlowCollectorDispatch) {
        try {
            delegate.collect(collector)
        } catch (e: Throwable) {
            val f = CollectFailure(e)
            FlowInternals.runSafely(f, action, e)
            // Rethrown after reporting, so the collector still sees the failure.
            throw e
        }

        val collectorScope = a53(collector, coroutineContext)
        try {
            // Runs only after the delegate completes normally.
            action.l(collectorScope, null)
        } finally {
            collectorScope.releaseIntercepted()
        }
    }
}
