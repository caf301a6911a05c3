package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [block] repeatedly while [context] is active, waiting for all pointers to go up after
 * each run. A cancelled run is rethrown only once [context] is no longer active.
 */
suspend fun MeasureScopeImpl<*>.retryPoll(
    context: CoroutineScope2,
    block: suspend MeasureScopeImpl<*>.() -> Unit,
) {
    while (context.isActive) {
        try {
            block()
            awaitAllPointersUp()
        } catch (e: CancellationException) {
            // While the context stays active, a cancelled run only ends that run, and polling
            // continues once pointers go up.
            if (!context.isActive) throw e
            awaitAllPointersUp()
        }
    }
}
