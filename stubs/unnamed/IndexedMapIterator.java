// Stand-in for Kotlin's MapBuilder iterators under the name IndexedMapIterator (kind 2: its values); remove
// takes the last value returned out of the map.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedMapIterator implements Iterator {
    private final IndexedMap map;
    private final int kind;
    private int index;
    private int last = -1;

    public IndexedMapIterator(IndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override public boolean hasNext() { return index < map.count; }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = index++;
        return map.valueAt(last);
    }

    @Override
    public void remove() {
        if (last < 0) throw new IllegalStateException();
        map.removeValueAt(last);
        index = last;
        last = -1;
    }
}
