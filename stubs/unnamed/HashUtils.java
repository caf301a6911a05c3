package unnamed;

/** Stands in for the data-class hashCode helpers under another name: the same class as DataClassHelpers. */
public final class HashUtils extends DataClassHelpers {
    private HashUtils() {
    }
}
