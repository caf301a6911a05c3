package unnamed

/**
 * Where a suspended computation resumes.
 */
interface Continuation<T> : kotlin.coroutines.Continuation<T> {
    override val context: CoroutineScope2
}
