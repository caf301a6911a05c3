package unnamed;

/** Stands in for androidx.lifecycle's viewModelScope under the tree's name CoroutineAwait (see hb4), and for
 *  AbstractFuture.AtomicHelper (its field writes), merged under this name. */
public abstract class CoroutineAwait extends hb4 {
    public abstract void setNext(Node waiter, Node next);

    public abstract void setThread(Node waiter, Thread thread);

    public abstract boolean casFinalizer(Segment future, Sentinel expect);

    public abstract boolean casValue(Segment future, Object expect, Object update);

    public abstract boolean casHead(Segment future, Node expect, Node update);
}
