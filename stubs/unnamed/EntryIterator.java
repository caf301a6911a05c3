// Stand-in for androidx.arch.core's SafeIterableMap ascending and descending iterators under the name
// EntryIterator (kind 0 walks from start to expected end by next, 1 backwards by previous); it steps past an
// entry that is removed while it is live.
package unnamed;

import java.util.Iterator;

public class EntryIterator implements Iterator, EntryListener {
    LinkedEntry expectedEnd;
    LinkedEntry next;
    final int kind;

    public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd, int kind) {
        this.expectedEnd = expectedEnd;
        this.next = start;
        this.kind = kind;
    }

    private LinkedEntry forward(LinkedEntry entry) { return kind == 0 ? entry.next : entry.previous; }

    private LinkedEntry backward(LinkedEntry entry) { return kind == 0 ? entry.previous : entry.next; }

    @Override public boolean hasNext() { return next != null; }

    @Override
    public Object next() {
        LinkedEntry result = next;
        next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        return result;
    }

    @Override
    public void onEntryRemoved(LinkedEntry entry) {
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) expectedEnd = backward(expectedEnd);
        if (next == entry) next = next == expectedEnd || expectedEnd == null ? null : forward(next);
    }
}
