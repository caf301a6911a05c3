package unnamed

import kotlinx.coroutines.delay

/**
 * Runs source directly in the calling coroutine and adds nothing.
 */
suspend fun <T> runSource(source: suspend () -> T): T {
    return source()
}

suspend fun <T> pollTick(source: (Long) -> T): T {
    // Waits 16 ms, then hands the current clock reading on
    delay(16)
    return source(System.nanoTime())
}
