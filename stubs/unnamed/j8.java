// Stand-in for Compose ui-text's GraphemeClusterSegmentFinder under its short name j8: K is next, O is previous.
package unnamed;

public abstract class j8 {
    public abstract int K(int offset);

    public abstract int O(int offset);
}
