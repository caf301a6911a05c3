/*
 * Implements the node and segment writes of CoroutineAwait through five reflective field updaters
 * supplied by the caller. The two link setters use lazySet, an ordered store without a full fence.
 * The three compare-and-set methods retry until the swap succeeds or the field stops holding the
 * expected reference, and then report the outcome as a boolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterStrategy extends CoroutineAwait {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments arrive in thread, next, head, state, value order, which differs from the field
     * declaration order, so callers must pass the updaters in exactly this order.
     */
    public AtomicFieldUpdaterStrategy(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void setNext(Node node, Node node2) {
        // lazySet orders this write after earlier writes but skips a full fence, so another thread
        // may briefly still read the old link.
        this.nextUpdater.lazySet(node, node2);
    }

    @Override
    public final void setThread(Node node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casFinalizer(Segment segment, Sentinel sentinel) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // retry while the field still holds the expected value
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            // Moves the state from the given sentinel to Sentinel.CLOSED; a false result means the
            // field no longer held that sentinel.
            if (atomicReferenceFieldUpdater.compareAndSet(segment, sentinel, Sentinel.CLOSED)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segment) == sentinel);
        return false;
    }

    @Override
    public final boolean casValue(Segment segment, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(segment, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segment) == obj);
        return false;
    }

    @Override
    public final boolean casHead(Segment segment, Node node, Node node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(segment, node, node2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(segment) == node);
        return false;
    }
}
