package unnamed;

/** Stands in for an interface that StateSource extends (library and members unsure: kotlin-reflect's TypeCapabilities by its name); no caller uses a member. */
public interface TypeCapabilities {
}
