// Stand-in for AbstractFuture (its waiters, listeners and value fields) under the name Segment.
package unnamed;

public class Segment {
    public volatile Node waiters;
    public volatile Sentinel listeners;
    public volatile Object value;
}
