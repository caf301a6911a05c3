package unnamed;

import java.util.Comparator;

/** An ordering: 22 orders (code, name) pairs by name, as the region list shows them. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            // Continue watching: the show watched last comes first; a show never watched goes last.
            String x = ((com.calnevik.companion.data.model.CwCacheEntry) a).getLastWatchedAt();
            String y = ((com.calnevik.companion.data.model.CwCacheEntry) b).getLastWatchedAt();
            return x == null ? (y == null ? 0 : 1) : y == null ? -1 : y.compareTo(x);
        }
        if (kind != 22) throw new IllegalArgumentException("no ordering of kind " + kind);
        return ((String) ((kotlin.Pair) a).getSecond()).compareTo((String) ((kotlin.Pair) b).getSecond());
    }
}
