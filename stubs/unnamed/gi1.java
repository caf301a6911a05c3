// Stand-in for Kotlin's KMappedMarker (read-only collection marker) under its short name gi1 (see CollectionMarker).
package unnamed;

public interface gi1 extends CollectionMarker {
}
