/*
 * Collects a flow in one of three ways chosen by id, casting the four constructor values to
 * whatever that branch needs. Branch 0 keeps only the newest value's work alive. Branch 1 opens or
 * closes a text input session as window focus changes. Any other id turns press, hover and focus
 * interactions into indication flags. State carries from one emission to the next only through the
 * Ref holders passed in.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowScopeWatcher(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // Cancel and await the block started for the previous value before launching a new one
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // UNDISPATCHED starts the block on the current thread up to its first suspension,
                // so work for the new value begins before emit returns; the job is stored so the
                // next emission can cancel it.
                previousJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TransformLatestBlock(
                        third as ChannelFlowTransformLatest,
                        fourth as FlowCollector<Any?>,
                        value,
                        null
                    )
                )
            }
            1 -> {
                val isWindowFocused = value as Boolean
                val manager = third as TextFieldSelectionManager
                val state = first as LegacyTextFieldState

                // A session needs both window focus and field focus, and losing either one ends
                // it.
                if (isWindowFocused && state.hasFocus) {
                    startInputSession(
                        second as TextInputService,
                        state,
                        manager.value,
                        fourth as ImeOptions,
                        manager.offsetMapping
                    )
                } else {
                    endInputSession(state)
                }
            }
            else -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef

                // Counters rather than flags let overlapping interactions stack: two presses and
                // then one release leave pressCount at 1, which still reads as pressed.
                // Interaction types not listed change nothing.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }

                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0

                // Redraw only when one of the indication flags actually changed
                val node = fourth as IndicationNode
                // Any of the three checks below can set this flag, so a single invalidateDraw
                // covers several changes.
                var invalidateNeeded = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNeeded = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidateNeeded = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
        }
    }
}
