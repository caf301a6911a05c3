/*
 * Walks an ObservableCollection's items and hands out each element converted by the collection's
 * mapper, one at a time in next(); removal is rejected.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyMappingIterator implements Iterator, KMappedMarker {
    public final ObservableCollection collection;
    public final Iterator iterator;

    public ReadOnlyMappingIterator(ObservableCollection observableCollection) {
        this.collection = observableCollection;
        // The underlying iterator is taken once here, so hasNext and next follow that single pass
        // over items.
        this.iterator = observableCollection.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.collection.mapper.map(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
