// Stand-in for AbstractFuture.Waiter (a waiting thread and the next waiter) under the name Node.
package unnamed;

public final class Node {
    public volatile Thread thread;
    public volatile Node next;
}
