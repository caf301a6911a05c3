// Stand-in for androidx.collection's ScatterSet (its metadata and elements arrays) under the name SlotTable:
// holds a real MutableScatterSet.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class SlotTable {
    public final MutableScatterSet set;

    public SlotTable(MutableScatterSet set) {
        this.set = set;
    }

    public long[] getMetadata() { return set.metadata; }

    public Object[] getElements() { return set.elements; }
}
