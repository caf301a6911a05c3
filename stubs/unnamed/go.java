package unnamed;

/** Stands in for kotlin-reflect's BoundCaller under the tree's short name: the mark of a caller with a bound receiver. */
public interface go {
}
