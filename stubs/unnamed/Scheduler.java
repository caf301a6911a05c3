// Stand-in for the holder DefaultScheduler builds from a merged lambda (a lazy value or a composition local's
// default; unsure) under the name Scheduler: it keeps the factory.
package unnamed;

public final class Scheduler {
    public final Object factory;

    public Scheduler(Object factory) {
        this.factory = factory;
    }
}
