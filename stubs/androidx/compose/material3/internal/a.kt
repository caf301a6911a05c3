// Stands in for material3's internal anchored-drag helpers under the short name a: a.a is restartable, which
// runs a block with the latest value of its inputs and restarts it whenever they change; a.b and b are
// AnchoredDraggableState.animateTo(target, velocity).
package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import unnamed.AnimationHolder
import unnamed.animateAnchoredTo

object a {
    @JvmStatic
    suspend fun a(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        snapshotFlow(inputs).collectLatest { block(it) }
    }

    @JvmStatic
    suspend fun b(state: AnimationHolder, target: Any?, velocity: Float) = animateAnchoredTo(state, target, velocity)
}

suspend fun b(state: AnimationHolder, target: Any?, velocity: Float) = animateAnchoredTo(state, target, velocity)
