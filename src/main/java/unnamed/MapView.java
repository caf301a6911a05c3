/*
 * Presents the values of a map as a Collection, choosing the backing type by kind: 0 means an
 * IndexedMap, any other value a TrieMap. Reads, clear and removal go to the map, while adds are
 * refused. Where no kind-specific path exists, AbstractCollection's defaults run over iterator()
 * and size(), which themselves dispatch on kind.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapView extends AbstractCollection implements Collection, CollectionMarker {
    public final int kind;
    public final Object map;

    public MapView(Object map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Both branches throw, so no kind accepts additions.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add per element, so this throws for any
                // non-empty argument and returns false for an empty one.
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((IndexedMap) map).clear();
                return;
            default:
                ((TrieMap) map).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                return ((IndexedMap) map).containsValue(o);
            default:
                return ((TrieMap) map).containsValue(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((IndexedMap) map).isEmpty();
            default:
                // Falls back to size() == 0, which asks the TrieMap for count().
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                IndexedMap indexedMap = (IndexedMap) map;
                return new IndexedMapIterator(indexedMap, 2);
            default:
                TrieMap trieMap = (TrieMap) map;
                // The TrieMap iterator is given eight TrieValueIterator instances, each built with
                // 2; kind 0 instead builds one IndexedMapIterator with 2.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                int i = 0;
                while (i < 8) {
                    iterators[i] = new TrieValueIterator(2);
                    i++;
                }
                return new TrieMapIterator(trieMap, iterators);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0:
                IndexedMap indexedMap = (IndexedMap) map;
                // checkMutable runs before the lookup, so its check applies even when the value is
                // absent.
                indexedMap.checkMutable();
                int index = indexedMap.indexOfValue(element);
                // A negative index from indexOfValue means no match; at most one entry is removed
                // per call.
                if (index < 0) {
                    return false;
                }
                indexedMap.removeValueAt(index);
                return true;
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
            case 0:
                ((IndexedMap) map).checkMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0:
                ((IndexedMap) map).checkMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Kind 0 reads the count field directly, while the TrieMap computes count().
                return ((IndexedMap) map).count;
            default:
                return ((TrieMap) map).count();
        }
    }
}
