// Stands in for kotlin.coroutines' and kotlinx.coroutines' types under the tree's names: CoroutineScope2 and CoroutineContext are a
// CoroutineContext that hands every call on to the real context it wraps; w70, ContinuationRef and
// ContinuationHandle are kotlin.coroutines.Continuation; ba0 is kotlinx.coroutines.CoroutineScope.
package unnamed

open class CoroutineScope2(val context: kotlin.coroutines.CoroutineContext) :
    kotlin.coroutines.CoroutineContext by context {
    override fun equals(other: Any?) = other is CoroutineScope2 && other.context == context || other == context
    override fun hashCode() = context.hashCode()

    companion object {
        @JvmStatic
        fun of(context: kotlin.coroutines.CoroutineContext): CoroutineScope2 =
            context as? CoroutineScope2 ?: CoroutineContext(context)
    }
}

class CoroutineContext(context: kotlin.coroutines.CoroutineContext) : CoroutineScope2(context)

typealias w70 = kotlin.coroutines.Continuation<Any?>
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines' CoroutineScope under the tree's short name. */
typealias ba0 = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' Job under the tree's name. */
typealias CoroutineJob = kotlinx.coroutines.Job

/** kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow) under the tree's name. */
class StateFlowWrapper<T>(flow: kotlinx.coroutines.flow.MutableStateFlow<T>) : kotlinx.coroutines.flow.StateFlow<T> by flow
