// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderValuesIterator under the name
// TrieMapIterator: walks the real builder's values (its own walk; the preallocated steps are kept unused).
package unnamed;

import java.util.Iterator;

public final class TrieMapIterator implements Iterator {
    private final Iterator values;
    public final TrieNodeIterator[] path;

    public TrieMapIterator(TrieMap map, TrieNodeIterator[] path) {
        this.values = map.builder.values().iterator();
        this.path = path;
    }

    @Override public boolean hasNext() { return values.hasNext(); }

    @Override public Object next() { return values.next(); }

    @Override public void remove() { values.remove(); }
}
