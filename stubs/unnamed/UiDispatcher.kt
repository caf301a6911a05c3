// Stand-ins for the names Compose ui's AndroidUiDispatcher is built from: u90 (kotlinx.coroutines'
// CoroutineDispatcher: N is dispatch), s90 (CoroutineContext),
// DispatchRunnable (its dispatch callback: a Runnable posted to the handler and a frame callback),
// AndroidUiFrameClock (withFrameNanos on the Choreographer) and DefaultFrameHandler (the per-thread dispatcher).
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

interface s90 : CoroutineContext {
    /** minusKey, get and plus under the tree's names; a context handed back is an s90 (the empty one is ep0.h). */
    fun C(key: CoroutineContext.Key<*>): s90 = of(minusKey(key))

    @Suppress("UNCHECKED_CAST")
    fun t(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)

    fun r(context: CoroutineContext): s90 = of(plus(context))

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): s90 = when {
            context === kotlin.coroutines.EmptyCoroutineContext -> ep0.h
            context is s90 -> context
            else -> ContextRef(context)
        }
    }
}

internal class ContextRef(context: CoroutineContext) : s90, CoroutineContext by context

abstract class u90 : CoroutineDispatcher() {
    abstract fun N(scope: s90, runnable: Runnable)

    override fun dispatch(context: CoroutineContext, block: Runnable) = N(context as? s90 ?: ContextRef(context), block)
}

class DispatchRunnable(private val dispatcher: AndroidUiDispatcher) : Runnable, Choreographer.FrameCallback {
    override fun run() {
        AndroidUiDispatcher.performTrampolineDispatch(dispatcher)
        synchronized(dispatcher.lock) {
            if (dispatcher.toRunOnFrame.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this)
                dispatcher.scheduledFrameDispatch = false
            }
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        dispatcher.handler.removeCallbacks(this)
        AndroidUiDispatcher.performTrampolineDispatch(dispatcher)
        val toRun: java.util.ArrayList<*>
        synchronized(dispatcher.lock) {
            toRun = dispatcher.toRunOnFrame
            dispatcher.toRunOnFrame = dispatcher.spareToRunOnFrame
            dispatcher.spareToRunOnFrame = toRun
            dispatcher.scheduledFrameDispatch = false
        }
        for (callback in toRun) (callback as Choreographer.FrameCallback).doFrame(frameTimeNanos)
        toRun.clear()
    }
}

class AndroidUiFrameClock(private val choreographer: Choreographer, private val dispatcher: AndroidUiDispatcher?) : MonotonicFrameClock {
    /** The frame callback runs in the dispatcher's frame pass (after its queued tasks) when both share the Choreographer. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { co ->
        val callback = Choreographer.FrameCallback { co.resumeWith(runCatching { onFrame(it) }) }
        val ui = dispatcher
        if (ui != null && ui.choreographer === choreographer) {
            synchronized(ui.lock) {
                (ui.toRunOnFrame as java.util.ArrayList<Any?>).add(callback)
                if (!ui.scheduledFrameDispatch) {
                    ui.scheduledFrameDispatch = true
                    choreographer.postFrameCallback(ui.dispatchCallback)
                }
            }
            co.invokeOnCancellation { synchronized(ui.lock) { ui.toRunOnFrame.remove(callback) } }
        } else {
            choreographer.postFrameCallback(callback)
            co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}

class DefaultFrameHandler(private val kind: Int) : ThreadLocal<CoroutineContext>() {
    override fun initialValue(): CoroutineContext {
        val looper = Looper.myLooper() ?: error("no Looper on this thread")
        val dispatcher = AndroidUiDispatcher(Choreographer.getInstance(), Handler(looper))
        return dispatcher + dispatcher.frameClock
    }
}
