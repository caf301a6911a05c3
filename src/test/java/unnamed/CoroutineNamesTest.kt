/*
 * Measures on real threads and clocks that a state flow shared with WhileSubscribedPolicy(500, 0)
 * keeps its upstream collecting for the stop timeout after the last subscriber leaves. The
 * upstream's finally block clears the flag when sharing stops, and the test times how long that
 * takes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineNamesTest {
    /**
     * Written by the upstream on Default threads and polled from the runBlocking thread.
     */
    @Volatile
    private var collecting = false

    @Test
    fun shareCommandLambdaWaitsOutTheStopTimeoutOnARealDelay() = runBlocking {
        val upstream = flow {
            collecting = true
            try {
                emit(1)
                awaitCancellation()
            } finally {
                collecting = false
            }
        }
        val scope = CoroutineScope(Dispatchers.Default)
        // As kotlinx's stateIn runs its SharingStarted: the policy's command flow runs ShareCommandSuspendLambda.
        val shared = upstream.stateIn(scope, WhileSubscribedPolicy(500, 0), 0)
        val subscriber = launch(Dispatchers.Default) { shared.collect {} }
        // Waits until the upstream has started collecting.
        withTimeout(5000) { while (!collecting) delay(10) }
        subscriber.cancelAndJoin()
        val left = System.nanoTime()
        withTimeout(5000) { while (collecting) delay(10) }
        val waitedMs = (System.nanoTime() - left) / 1_000_000
        // 450 rather than 500 allows 50 ms of slack under the 500 ms timeout.
        assertTrue("upstream stopped after $waitedMs ms", waitedMs >= 450)
        scope.cancel()
    }
}
