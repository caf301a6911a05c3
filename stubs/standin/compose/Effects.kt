// Stand-in for Compose runtime's effects and flow state: LaunchedEffect runs its block as a real
// coroutine on the main looper, restarted when its key changes and cancelled when it leaves the
// composition; collectAsState reads a StateFlow's current value and composes again when it changes.
package standin.compose

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.UiComposer

object Effects {
    /** A running effect, remembered in its slot. */
    class Effect(@JvmField val key: Any?, @JvmField val job: Job) : Forgettable {
        override fun forget() = job.cancel()
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda of the coroutine scope. */
    @JvmStatic fun launched(c: UiComposer, key: Any?, block: Any?) {
        val slot = c.rememberedValue()
        if (slot is Effect && slot.key == key) return
        val job = c.composition.scope.launch { runSuspend(block, this) }
        c.updateRememberedValue(Effect(key, job))
    }

    /** Calls a compiled suspend lambda (a Function2 of receiver and continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runSuspend(block: Any?, receiver: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, cont) }

    /** collectAsState(): the flow's value, read anew on each composition. */
    @JvmStatic fun collect(c: UiComposer, flow: StateFlow<*>): FlowState {
        c.composition.watch(flow)
        return FlowState(flow)
    }

    /** The composition's coroutine scope (rememberCoroutineScope). */
    @JvmStatic fun scope(c: UiComposer): CoroutineScope = c.composition.scope
}

/** A StateFlow read as Compose State (also under the names ObservedState, as ActionTask reads it, and MutableValueHolder). */
class FlowState(private val flow: StateFlow<*>) : unnamed.u62<Any?>, unnamed.ObservedState<Any?>, unnamed.MutableValueHolder<Any?> {
    override var value: Any?
        get() = flow.value
        set(_) = throw UnsupportedOperationException("a collected flow's state is read-only")
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}
