package unnamed

import kotlin.coroutines.coroutineContext

class ex0(private val delegate: Flow2, private val context: b11) : Flow2 {
    override suspend fun collect(collector: FlowCollectorDispatch) {
        try {
            delegate.collect(collector)
        } catch (e: Throwable) {
            val f = CollectFailure(e)
            FlowInternals.runSafely(f, context, e)
            // Rethrown after reporting, so the collector still sees the failure.
            throw e
        }

        val collectorScope = a53(collector, coroutineContext)
        try {
            // Runs only after the delegate completes normally.
            context.l(collectorScope, null)
        } finally {
            collectorScope.releaseIntercepted()
        }
    }
}
