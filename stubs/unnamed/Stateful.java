package unnamed;

/** Stands in for an interface that StateSource extends (library unsure); no caller uses a member. */
public interface Stateful {
}
