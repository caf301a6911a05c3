// Stand-in for Compose's Updater.set under the short name o91 (its Compose members only).
package unnamed;

public class o91 {
    public static void d0(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    /** An icon whose name is not known. */
    public static VectorImage R() { return VectorImage.named("o91.R"); }
}
