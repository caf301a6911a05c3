package unnamed

/**
 * 中断された処理の再開先。
 */
interface Continuation<T> {
    val context: CoroutineScope2
    /**
     * The result is typed Any?, not bound to T.
     */
    fun resumeWith(result: Any?)
}
