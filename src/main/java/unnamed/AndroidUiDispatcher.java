package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Queues Runnables under lock and drains them from dispatchCallback, which is posted to the
 * Handler and, at most once while scheduledFrameDispatch is set, also as a frame callback.
 */
public final class AndroidUiDispatcher extends u90 {

    public final ArrayDeque<Runnable> toRunTrampolined;
    public final Object lock;
    public final Handler handler;
    public final Choreographer choreographer;
    public boolean scheduledTrampolineDispatch;
    public boolean scheduledFrameDispatch;
    public ArrayList toRunOnFrame;
    public ArrayList spareToRunOnFrame;
    public final DispatchRunnable dispatchCallback;
    public final AndroidUiFrameClock frameClock;

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.toRunTrampolined = new ArrayDeque<>();
        this.toRunOnFrame = new ArrayList();
        this.spareToRunOnFrame = new ArrayList();
        this.dispatchCallback = new DispatchRunnable(this);
        this.frameClock = new AndroidUiFrameClock(choreographer, this);
    }

    // Runs queued tasks until the queue is observed empty under the lock.
    public static final void performTrampolineDispatch(AndroidUiDispatcher disp) {
        while (true) {
            Runnable task;
            while (true) {
                // Only the dequeue holds the lock; tasks run outside it, so other threads can
                // enqueue meanwhile and the same loop picks that work up.
                synchronized (disp.lock) {
                    ArrayDeque<Runnable> tq = disp.toRunTrampolined;
                    task = tq.isEmpty() ? null : tq.removeFirst();
                }
                if (task == null) break;
                task.run();
            }
            // scheduledTrampolineDispatch is cleared only when the queue is seen empty under lock,
            // so a task added after the inner loop ends is drained by another pass or triggers a
            // fresh post in N.
            boolean reschedule;
            synchronized (disp.lock) {
                if (disp.toRunTrampolined.isEmpty()) {
                    disp.scheduledTrampolineDispatch = false;
                    reschedule = false;
                } else {
                    reschedule = true;
                }
            }
            if (!reschedule) return;
        }
    }

    @Override
    public final void N(s90 scope, Runnable runnable) {
        synchronized (lock) {
            toRunTrampolined.addLast(runnable);
            // scheduledTrampolineDispatch marks a drain as pending, so a burst of N calls posts
            // dispatchCallback only once until the drain clears it.
            if (!scheduledTrampolineDispatch) {
                scheduledTrampolineDispatch = true;
                handler.post(dispatchCallback);
                if (!scheduledFrameDispatch) {
                    scheduledFrameDispatch = true;
                    choreographer.postFrameCallback(dispatchCallback);
                }
            }
        }
    }

    public static final Lazy main =
            LazyKt.lazy(MainDispatchers.mainInitializer);
    public static final DefaultFrameHandler currentThread =
            new DefaultFrameHandler(0);
}
