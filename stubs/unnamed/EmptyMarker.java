// Stand-in for Compose's Composer.Empty: what rememberedValue gives for a slot never written (and
// Brush.verticalGradient, merged under this name).
package unnamed;

public class EmptyMarker extends Alignments {
    /** Brush.verticalGradient(colorStops), merged under this name; the stand-in draws nothing. */
    public static SolidFill H(Object stops) { return new SolidFill(0L); }

    public static SolidFill gradient(Object stops) { return new SolidFill(0L); }

    @Override
    public String toString() { return "Empty"; }
}
