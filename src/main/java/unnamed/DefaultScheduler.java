/*
 * Holds one shared Scheduler, built once over a WorkerPool constructed with 3.
 */
package unnamed;

public abstract class DefaultScheduler {
    public static final Scheduler scheduler = new Scheduler(new WorkerPool(3));
}
