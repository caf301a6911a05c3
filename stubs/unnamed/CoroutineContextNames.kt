// Stand-ins for the stdlib's coroutine-context names the tree uses: q90 (CoroutineContext.Element), ep0
// (EmptyCoroutineContext as h), wq (ContinuationInterceptor's Key as p) and f10 (CombinedContext, built as
// (element, left)); s90 (CoroutineContext) is in UiDispatcher.kt.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface q90 : s90, CoroutineContext.Element

object ep0 {
    @JvmField
    val h: s90 = ContextRef(EmptyCoroutineContext)
}

object wq {
    @JvmField
    val p: CoroutineContext.Key<*> = ContinuationInterceptor
}

/** left with element added last: the stdlib's own plus builds the combined context. */
class f10(element: CoroutineContext.Element, left: s90) : s90, CoroutineContext by (left as CoroutineContext).plus(element)
