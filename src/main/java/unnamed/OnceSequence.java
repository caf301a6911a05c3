/*
 * getAndSet(null) swaps the source out atomically, so only the first iterator call, even across
 * threads, gets the source's iterator. Any later call finds null and reaches illegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Wraps a sequence so that its iterator can be obtained only once. */
public final class OnceSequence implements ItemSequence {
    public final AtomicReference sourceRef;

    public OnceSequence(ItemSequence source) {
        sourceRef = new AtomicReference<>(source);
    }

    @Override
    public final Iterator iterator() {
        ItemSequence source = (ItemSequence) this.sourceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        CoroutineErrors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
