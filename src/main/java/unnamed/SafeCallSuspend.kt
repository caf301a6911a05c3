package unnamed

private class SafeCallSuspend(private val variant:Int, private val pending: Any?, private val context: Any) {
    suspend operator fun invoke(): Any = when (variant) {
        0 -> {
            // Passes the state's input reader and the block runner to the shared helper.
            val state = pending as ComponentState
            androidx.compose.material3.internal.a.a(
                StateInput(state, 0),
                StateTask(context as StateBlock, state, null, 2),
            )
            // Unit keeps both branches returning a value for the Any result.
            Unit
        }
        else -> {
            // A failed load becomes a failure result carrying the loader's current count.
            val loader = context as DataLoader
            val result = try {
                // Any Throwable from load becomes a LoadFailure instead of propagating.
                loader.load(true)
            } catch (e: Throwable) {
                LoadFailure(e, loader.counter.current())
            }
            // The flag is true whether the load succeeded or failed.
            Pair(result, true)
        }
    }
}
