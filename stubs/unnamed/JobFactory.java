// Stand-in for Compose members merged under the name JobFactory: updateChangedFlags (key,
// changedFlags) and icons that the screens cache here.
package unnamed;

public class JobFactory {
    public static VectorImage tvIcon;
    public static x81 removeIcon;

    /** Compose's updateChangedFlags; the stand-in never skips, so the flags pass as they are. */
    public static int updateChangedFlags(int flags) { return flags; }

    public static int key(int flags) { return flags; }

    public static int changedFlags(int flags) { return flags; }

    public static VectorImage playIcon() { return VectorImage.named("Filled.PlayArrow"); }

    /** mutableFloatStateOf(value). */
    public static FloatState createFloatState(float value) { return new FloatState(value); }
}
