package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Stands in for protobuf's AbstractProtobufList (with its ProtobufArrayList) under the tree's short name: h is
 * isMutable; a list whose h is false refuses changes; g copies it into a new mutable list.
 */
public class z0 extends AbstractList implements zb1 {
    public boolean h = true;
    private final ArrayList<Object> items;

    public z0() {
        this(new ArrayList<>());
    }

    private z0(ArrayList<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public zb1 g(int capacity) {
        if (capacity < items.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(items);
        return new z0(copy);
    }

    private void ensureIsMutable() {
        if (!h) {
            throw new UnsupportedOperationException();
        }
    }
}
