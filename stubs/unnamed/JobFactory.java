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

    /** The composable that DeferredComposeCall's variant 0 restarts (unsure which): content (a Function3 of its
     *  scope), modifier and three slots, in one node. */
    public static void renderSection(CoroutineScope3 content, Modifier2 modifier, a11 first, a11 second, a11 third,
            ComposeState state, d40 composer, int changed, int defaults) {
        standin.compose.Widgets.slots(composer, "Section", modifier, null, first, second, third, content);
    }
}
