package unnamed;

/** Stands in for the state type that StateSource.getState() gives (library unsure); no caller uses a member. */
public interface SourceState {
}
