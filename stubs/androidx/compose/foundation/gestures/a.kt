// Stands in for foundation's gestures members under the short name a: a.a is NoOpScrollScope (scrolls nothing),
// and the function a flings the scrolling logic with a velocity, giving the velocity left.
package androidx.compose.foundation.gestures

import unnamed.DragScrollController
import unnamed.ScrollState

object a {
    @JvmField val a: ScrollState = ScrollState { 0f }
}

suspend fun a(logic: DragScrollController, velocity: Long): Any? = logic.fling(velocity)
