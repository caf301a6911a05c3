// Stand-in for material3's Icons.Default.Check and CardDefaults.cardColors, merged under the name ThemeDefaults.
package unnamed;

public class ThemeDefaults {
    public static VectorImage getCheckIcon() { return VectorImage.named("Filled.Check"); }

    /** The card colours; the stand-in draws nothing, so it keeps the container colour only. */
    public static SolidFill cardColors(long containerColor, UiComposer composer) { return new SolidFill(containerColor); }
}
