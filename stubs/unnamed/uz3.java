// Stand-in for Compose's Composer.Empty under the short name uz3 (ComposerDefaults.EMPTY is the
// object), and Brush.verticalGradient (H) merged with it.
package unnamed;

public interface uz3 {
    static SolidFill H(Object stops) { return new SolidFill(0L); }
}
