// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (a step of a trie walk) under the name
// TrieNodeIterator; the tree only preallocates them.
package unnamed;

public abstract class TrieNodeIterator {
}
