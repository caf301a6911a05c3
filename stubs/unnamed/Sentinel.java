// Stand-in for AbstractFuture.Listener under the name Sentinel; CLOSED is its TOMBSTONE.
package unnamed;

public final class Sentinel {
    public static final Sentinel CLOSED = new Sentinel();
}
