// Stand-in for Kotlin's TransformingSequence (Sequence.map) under the name ObservableCollection: items the
// source sequence, mapper the transform; its iterator is the tree's ReadOnlyMappingIterator.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ObservableCollection implements ItemSequence {
    public final Sequence items;
    public final Mapper mapper;

    public interface Mapper {
        Object map(Object value);
    }

    public ObservableCollection(Sequence items, Function1 transformer) {
        this.items = items;
        this.mapper = transformer::invoke;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyMappingIterator(this);
    }
}
