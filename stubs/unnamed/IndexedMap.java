// Stand-in for Kotlin's MapBuilder (kotlin.collections.builders, internal there) under the name IndexedMap, as
// its values view reaches it: entries kept by index, count the size, and a read-only state that refuses changes.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class IndexedMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    private final boolean readOnly;
    public int count;

    public IndexedMap(Map<?, ?> entries, boolean readOnly) {
        for (Map.Entry<?, ?> entry : entries.entrySet()) {
            keys.add(entry.getKey());
            values.add(entry.getValue());
        }
        this.count = keys.size();
        this.readOnly = readOnly;
    }

    public void checkMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    public void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        count = 0;
    }

    public boolean containsValue(Object value) { return values.contains(value); }

    public boolean isEmpty() { return count == 0; }

    public int indexOfValue(Object value) { return values.indexOf(value); }

    public Object valueAt(int index) { return values.get(index); }

    public void removeValueAt(int index) {
        checkMutable();
        keys.remove(index);
        values.remove(index);
        count--;
    }
}
