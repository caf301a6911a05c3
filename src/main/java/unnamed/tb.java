package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Queues Runnables under lock l and drains them from r, which is posted to the Handler and, at
 * most once while q is set, also as a frame callback.
 */
public final class tb extends u90 {

    public final yi m;
    public final Object l;
    public final Handler k;
    public final Choreographer j;
    public boolean p;
    public boolean q;
    public ArrayList n;
    public ArrayList o;
    public final DispatchRunnable r;
    public final vb s;

    public tb(Choreographer choreographer, Handler handler) {
        this.j = choreographer;
        this.k = handler;
        this.l = new Object();
        this.m = new yi();
        this.n = new ArrayList();
        this.o = new ArrayList();
        this.r = new DispatchRunnable(this);
        this.s = new vb(choreographer, this);
    }

    // Runs queued tasks until the queue is observed empty under the lock.
    public static final void R(tb disp) {
        while (true) {
            Runnable task;
            while (true) {
                // Only the dequeue holds the lock; tasks run outside it, so other threads can
                // enqueue meanwhile and the same loop picks that work up.
                synchronized (disp.l) {
                    yi tq = disp.m;
                    Runnable r;
                    r = (Runnable) (tq.isEmpty() ? null : tq.removeFirst());
                    task = r;
                }
                if (task == null) break;
                task.run();
            }
            // p is cleared only when the queue is seen empty under l, so a task added after the
            // inner loop ends is drained by another pass or triggers a fresh post in N.
            boolean reschedule;
            synchronized (disp.l) {
                if (disp.m.isEmpty()) {
                    disp.p = false;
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
        synchronized (l) {
            m.addLast(runnable);
            // p marks a drain as pending, so a burst of N calls posts r only once until the drain
            // clears p.
            if (!p) {
                p = true;
                k.post(r);
                if (!q) {
                    q = true;
                    j.postFrameCallback(r);
                }
            }
        }
    }

    public static final qm3 t =
            new qm3(MainDispatchers.mainInitializer);
    public static final DefaultFrameHandler u =
            new DefaultFrameHandler(0);
}
