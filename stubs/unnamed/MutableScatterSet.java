// Stand-in for androidx.collection's MutableScatterSet under the tree's unqualified name (the focus node sets): a real
// MutableScatterSet does the work; elements and metadata are its table, read again after each change.
package unnamed;

public class MutableScatterSet {
    private final androidx.collection.MutableScatterSet set = new androidx.collection.MutableScatterSet(6);
    public Object[] elements;
    public long[] metadata;

    public MutableScatterSet() {
        sync();
    }

    private void sync() {
        elements = set.elements;
        metadata = set.metadata;
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }

    public void clear() {
        set.clear();
        sync();
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
