// Stand-ins for Compose ui's pointer-input names as PointerEventHandlerCoroutine (MeasureScopeImpl) uses them:
// PointerInputNode (SuspendingPointerInputModifierNodeImpl: its density, the layout node it is on, its size, its
// pending handlers and its scope), PointerLayout (the LayoutNode, with its ViewConfiguration: TouchConfiguration),
// DispatcherType2 (PointerEventPass), PointerTimeoutException (PointerEventTimeoutCancellationException),
// timeoutCancellation (CancelTimeoutCancellationException) and the Size packing helpers.
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Size(width, height) packed as the two floats' bits. */
fun packSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

fun sizeWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())

fun sizeHeight(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())

enum class DispatcherType2 { Initial, Main, Final }

interface TouchConfiguration {
    /** DpSize packed as packSize packs it. */
    fun minimumTouchTargetSize(): Long = packSize(48f, 48f)
}

class PointerLayout(@JvmField val touchConfiguration: TouchConfiguration)

fun layoutNodeOf(node: PointerInputNode): PointerLayout = node.layoutNode

open class PointerInputNode(
    override val density: Float,
    @JvmField val layoutNode: PointerLayout,
    @JvmField val coroutineScope: CoroutineScope,
) : Density {
    override val fontScale: Float get() = 1f

    /** IntSize: width in the high 32 bits, height in the low 32 bits. */
    @JvmField var boundsSize = 0L

    @JvmField val handlers = ArrayList<Any?>()

    fun toSize(dpSize: Long): Long = packSize(toPx(sizeWidth(dpSize)), toPx(sizeHeight(dpSize)))
}

class PointerTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")

@JvmField val timeoutCancellation = CancellationException("The timeout was cancelled")
