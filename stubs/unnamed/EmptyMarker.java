// Stand-in for Compose's Composer.Empty: what rememberedValue gives for a slot never written.
package unnamed;

public class EmptyMarker extends Alignments {
    @Override
    public String toString() { return "Empty"; }
}
