// Stand-in for Compose's Composer.Empty, under the name EmptySlot (one object with EmptyMarker).
package unnamed;

public class EmptySlot extends EmptyMarker implements uz3 {}
