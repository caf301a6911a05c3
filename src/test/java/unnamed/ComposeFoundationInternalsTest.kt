/*
 * Drives pointer input by hand: a PointerInputNode receives PointerEvents built in the test. The
 * coroutines under test are launched undispatched inside runBlocking, so they register before the
 * first event arrives. A short yield loop after each event lets them react. The tests cover tap
 * detection with its press scope, a drag consumed only past the touch slop, and SliderState's
 * ratio over a clamped range.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeFoundationInternalsTest {
    @Test
    fun tapGestureReleasesThePressScopeAndAMoveOutsideCancelsIt() = runBlocking {
        val node = PointerInputNode(1f, PointerLayout(object : TouchConfiguration {}), this)
        node.boundsSize = t81.b(100, 100)
        val pressed = ArrayList<Boolean>()
        val taps = ArrayList<Float>()
        val onPress = object : SuspendLambda2 {
            override suspend fun onPress(scope: DensityDelegate, position: PackedOffset) {
                pressed += scope.awaitSettled()
            }
        }
        val gestures = launch(start = CoroutineStart.UNDISPATCHED) {
            launchBlock(node, onPress, standin.compose.ComposableLambdaImpl(0, { p: PackedOffset -> taps += p.x }))
        }
        suspend fun send(x: Float, down: Boolean, wasDown: Boolean) {
            node.dispatch(PointerEvent(listOf(PointerChange(1, 0, packOffset(x, 10f), down, wasDown))))
            // Five yields give the gesture coroutine, on the same runBlocking thread, turns to
            // handle the event.
            repeat(5) { yield() }
        }

        // A press down at x 10 and up at 12: the press scope settles with true and a tap is
        // reported at the release position, 12.
        send(10f, true, false)
        send(12f, false, true)
        send(10f, true, false)
        // Moving to x 500 while down leaves the 100 by 100 bounds. This cancels the press, so its
        // scope settles with false and the later release gives no tap.
        send(500f, true, true)
        send(500f, false, true)
        assertEquals(listOf(true, false), pressed)
        assertEquals(listOf(12f), taps)
        gestures.cancel()
    }

    @Test
    fun topAppBarCollapsedFractionFollowsTheClampedOffset() {
        val state = SliderState(-100f, 0f, 0f)
        state.setValue(-25f)
        // -25 in a range from -100 to 0 is a quarter of the way, giving 0.25.
        assertEquals(0.25f, state.ratio(), 0f)
        state.setValue(-300f)
        // -300 clamps to -100, the full ratio of 1.
        assertEquals(1f, state.ratio(), 0f)
        state.setValue(40f)
        // 40 clamps to 0, so the ratio is 0.
        assertEquals(0f, state.ratio(), 0f)
        // A zero-width range gives 0 rather than dividing by zero.
        assertEquals(0f, SliderState(0f, 0f, 0f).ratio(), 0f)
    }

    @Test
    fun stylusDragPastTheSlopIsConsumedUntilRelease() = runBlocking {
        val config = object : TouchConfiguration {
            override val touchSlop = 8f
            override val longPressTimeoutMillis = 500L
        }
        val node = PointerInputNode(1f, PointerLayout(config), this)
        node.boundsSize = t81.b(100, 100)
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            node.awaitPointerEventScope<Unit> { awaitAndConsumeDrag(DragInterceptState(false, mutableStateOf(true))) }
        }
        fun send(x: Float, pressed: Boolean, time: Long) =
            PointerEvent(listOf(PointerChange(1, time, packOffset(x, 10f), pressed, time > 0, 3))).also { node.dispatch(it) }

        send(10f, true, 0)
        // A 5-pixel move stays within the 8-pixel slop and is left unconsumed.
        assertFalse(send(15f, true, 10).changes[0].isConsumed)
        // At 20 pixels from the start the slop is passed, and from here each move is consumed.
        assertTrue(send(30f, true, 20).changes[0].isConsumed)
        assertTrue(send(50f, true, 30).changes[0].isConsumed)
        // The release is not consumed and ends the drag, so the job completes and the node keeps
        // no handler.
        assertFalse(send(50f, false, 40).changes[0].isConsumed)
        job.join()
        assertTrue(node.handlers.isEmpty())
    }
}
