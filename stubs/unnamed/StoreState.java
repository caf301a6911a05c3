package unnamed;

/** Stands in for DataStore's internal State (a read's outcome at a file version) under a name of its own. */
public abstract class StoreState {
    public final int version;

    public StoreState(int version) {
        this.version = version;
    }
}
