// Stand-in for kotlinx.collections.immutable's TrieNodeValuesIterator under the name TrieValueIterator (the
// tree only preallocates them).
package unnamed;

public final class TrieValueIterator extends TrieNodeIterator {
    public final int kind;

    public TrieValueIterator(int kind) {
        this.kind = kind;
    }
}
