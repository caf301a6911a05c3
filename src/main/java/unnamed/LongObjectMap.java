/*
 * Maps long keys to objects with two parallel arrays kept sorted by key, so lookups binary-search
 * the first size slots. Removal only swaps a value for the ComposableLambdas.DELETED sentinel and
 * sets garbage, and gc later packs the live entries to the front. Methods that expose positions or
 * counts (indexOfKey, keyAt, valueAt, size, toString) run gc first, so their indices refer to the
 * packed layout, while get, put and remove work on the layout as it stands.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    public boolean garbage;
    /**
     * Counts used slots, live or DELETED; it equals the live entry count only after gc.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    public LongObjectMap(int initialCapacity) {
        // Zero capacity shares the empty ArrayHelpers arrays, so the first put grows them: 8 bytes
        // round to 20, giving 2 slots.
        if (initialCapacity == 0) {
            this.keys = ArrayHelpers.EMPTY_LONGS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the first (2^n - 12) that fits.
            int bytes = initialCapacity * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            // Integer division drops the remainder. Example: initialCapacity 10 gives 80 bytes,
            // the candidates run 4, 20, 52, 116, so bytes becomes 116 and capacity 14.
            int capacity = bytes / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }
    }

    public LongObjectMap(Object ignored) {
        this(10);
    }

    /**
     * Only values are nulled so they can be collected; keys stay in place, but searches are passed
     * size, which is now 0.
     */
    public final void clear() {
        int size = this.size;
        Object[] values = this.values;

        for (int i = 0; i < size; ++i) {
            values[i] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    /**
     * Does not compact: a DELETED slot is still found by its key and reported as null, the same as
     * a missing key or a stored null.
     */
    public final Object get(long key) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object obj = this.values[index];
            if (obj != ComposableLambdas.DELETED) {
                return obj;
            }
        }

        return null;
    }

    /**
     * Compacts first so the index matches keyAt and valueAt; put reads a negative search result as
     * the bitwise complement of the insertion point.
     */
    public final int indexOfKey(long key) {
        if (this.garbage) {
            this.gc();
        }

        return ArrayHelpers.binarySearch(this.keys, this.size, key);
    }

    // Compacts the arrays by dropping entries marked as deleted.
    private void gc() {
        int size = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;
        int target = 0;

        // Live entries keep their relative order, so the keys stay sorted; vacated value slots are
        // nulled to release references.
        for (int i = 0; i < size; ++i) {
            Object value = values[i];
            if (value != ComposableLambdas.DELETED) {
                if (i != target) {
                    keys[target] = keys[i];
                    values[target] = value;
                    values[i] = null;
                }

                ++target;
            }
        }

        this.garbage = false;
        this.size = target;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies fields only; cloning both arrays gives the copy its own storage,
        // while the stored value objects are still shared.
        LongObjectMap copy = (LongObjectMap) super.clone();
        copy.keys = this.keys.clone();
        copy.values = this.values.clone();
        return copy;
    }

    public final long keyAt(int index) {
        // size() compacts when garbage is set, so the bound is checked against the packed count
        // and the garbage test below is already false.
        if (index >= 0 && index < this.size()) {
            if (this.garbage) {
                this.gc();
            }

            return this.keys[index];
        } else {
            Exceptions.throwIndexOutOfBounds(StringHelper.prefixed(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
    }

    /**
     * Example: keys [2, 5, 9] with 5 DELETED; put(4, v) gets insertion point 1, finds DELETED
     * there and overwrites it, since 2 < 4 < 9 keeps the order without shifting.
     */
    public final void put(long key, Object value) {
        Object deleted = ComposableLambdas.DELETED;
        int index = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            index = ~index;
            if (index < this.size && this.values[index] == deleted) {
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
            // Compacting only when full can free a slot and avoid growth; the insertion point is
            // searched again because gc moved entries.
            if (this.garbage && this.size >= this.keys.length) {
                this.gc();
                index = ~ArrayHelpers.binarySearch(this.keys, this.size, key);
            }

            if (this.size >= this.keys.length) {
                // Grows to fit size + 1 with the constructor's rounding; a full 14-slot map gives
                // 120 bytes, rounded to 244, so 30 slots.
                int bytes = (this.size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                }
                int capacity = bytes / 8;
                this.keys = Arrays.copyOf(this.keys, capacity);
                this.values = Arrays.copyOf(this.values, capacity);
            }

            // Opens a gap at index by moving entries index..size-1 one slot right in both arrays;
            // inserting at the end moves nothing.
            int count = this.size - index;
            if (count != 0) {
                long[] keys = this.keys;
                int next = index + 1;
                System.arraycopy(keys, index, keys, next, count);
                ArrayUtils.copyInto(this.values, this.values, next, index, this.size);
            }

            this.keys[index] = key;
            this.values[index] = value;
            this.size++;
        }
    }

    /**
     * Lazy delete: size is unchanged and the key stays so searches still find it; a missing or
     * already deleted key does nothing.
     */
    public final void remove(long key) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object value = this.values[index];
            Object val = ComposableLambdas.DELETED;
            if (value != val) {
                this.values[index] = val;
                this.garbage = true;
            }
        }
    }

    public final int size() {
        if (this.garbage) {
            this.gc();
        }

        return this.size;
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size()) {
            if (this.garbage) {
                this.gc();
            }

            return this.values[index];
        } else {
            Exceptions.throwIndexOutOfBounds(StringHelper.prefixed(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
    }

    @Override
    public final String toString() {
        if (this.size() <= 0) {
            return "{}";
        } else {
            StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');
            int size = this.size;

            for (int i = 0; i < size; ++i) {
                if (i > 0) {
                    buffer.append(", ");
                }

                buffer.append(this.keyAt(i));
                buffer.append('=');
                Object value = this.valueAt(i);
                // A map stored as its own value prints as (this Map) instead of recursing into
                // toString.
                if (value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            return buffer.append('}').toString();
        }
    }
}
