package unnamed

/**
 * 中断された処理の再開先。
 */
interface Continuation<T> : kotlin.coroutines.Continuation<T> {
    override val context: CoroutineScope2
}
