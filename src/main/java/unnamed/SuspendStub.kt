package unnamed

/**
 * Suspending block whose body always fails with a [NullPointerException].
 */
internal val suspendStub: suspend () -> Unit = { throw NullPointerException() }
