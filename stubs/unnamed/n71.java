// Stand-in for MaterialTheme (colorScheme n, typography u) and an icon (o) merged under the short name n71.
package unnamed;

public class n71 {
    public static k00 n(UiComposer composer) { return (k00) composer.consume(Theme.COLORS); }

    public static v04 u(UiComposer composer) { return (v04) composer.consume(Theme.TYPOGRAPHY); }

    /** An icon whose name is not known. */
    public static VectorImage o() { return VectorImage.named("n71.o"); }
}
