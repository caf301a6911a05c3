package unnamed;

/** Stands in for protobuf's AbstractMessageLite under the tree's short name: the int is its memoized hash code. */
public abstract class s0 {
    public int memoizedHashCode;

    public s0(int memoizedHashCode) {
        this.memoizedHashCode = memoizedHashCode;
    }
}
