// Stand-ins for Compose ui's pointer-input names as PointerEventHandlerCoroutine (MeasureScopeImpl) uses them:
// PointerInputNode (SuspendingPointerInputModifierNodeImpl: its density, the layout node it is on, its size, its
// pending handlers and its scope; nm3, PointerInputScope: awaitPointerEventScope, and dispatch, which the host calls
// with each event), PointerLayout (the LayoutNode, with its ViewConfiguration: TouchConfiguration),
// DispatcherType2 (PointerEventPass), PointerTimeoutException (PointerEventTimeoutCancellationException),
// timeoutCancellation (CancelTimeoutCancellationException) and the Size packing helpers.
package unnamed

import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

/** Size(width, height) packed as the two floats' bits. */
fun packSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

fun sizeWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())

fun sizeHeight(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())

enum class DispatcherType2 { Initial, Main, Final }

interface TouchConfiguration {
    val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()

    /** 8 dp in pixels, as Android's default touch slop. */
    val touchSlop: Float get() = 8f * android.content.res.Resources.getSystem().displayMetrics.density

    /** DpSize packed as packSize packs it. */
    fun minimumTouchTargetSize(): Long = packSize(48f, 48f)
}

class PointerLayout(@JvmField val touchConfiguration: TouchConfiguration)

fun layoutNodeOf(node: PointerInputNode): PointerLayout = node.layoutNode

open class PointerInputNode(
    override val density: Float,
    @JvmField val layoutNode: PointerLayout,
    @JvmField val coroutineScope: CoroutineScope,
) : Density, nm3 {
    override val fontScale: Float get() = 1f

    /** IntSize: width in the high 32 bits, height in the low 32 bits. */
    @JvmField var boundsSize = 0L

    @JvmField val handlers = ArrayList<Any?>()

    /** The last event dispatched (currentEvent). */
    var lastEvent: PointerEvent? = null

    val size: IntSize get() = IntSize(boundsSize)

    fun toSize(dpSize: Long): Long = packSize(toPx(sizeWidth(dpSize)), toPx(sizeHeight(dpSize)))

    /** awaitPointerEventScope: runs block as a handler that the dispatched events resume. */
    override suspend fun <R> awaitPointerEventScope(block: suspend MeasureScopeImpl<R>.() -> R): R =
        suspendCancellableCoroutine { cont ->
            val handler = MeasureScopeImpl(this, cont)
            synchronized(handlers) { handlers.add(handler) }
            cont.invokeOnCancellation { handler.intercepted?.cancel(it) }
            block.createCoroutine(handler, handler).resume(Unit)
        }

    /** Offers the event to the handlers pass by pass: each one waiting for a pass gets the event in that pass. */
    fun dispatch(event: PointerEvent) {
        lastEvent = event
        for (pass in DispatcherType2.entries) {
            val waiting = synchronized(handlers) { handlers.toList() }
            for (handler in waiting) {
                handler as MeasureScopeImpl<*>
                val awaiter = handler.intercepted
                if (awaiter != null && handler.layoutDirection == pass) {
                    handler.intercepted = null
                    awaiter.resume(event)
                }
            }
        }
    }
}

class PointerTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")

@JvmField val timeoutCancellation = CancellationException("The timeout was cancelled")
