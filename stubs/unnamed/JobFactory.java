// Stand-in for Compose members merged under the name JobFactory: updateChangedFlags (key,
// changedFlags), icons that the screens cache here, material3's ListItem (listItem) and the app composable optionRow.
package unnamed;

public class JobFactory {
    public static VectorImage tvIcon;
    public static x81 removeIcon;

    /** Compose's updateChangedFlags; the stand-in never skips, so the flags pass as they are. */
    public static int updateChangedFlags(int flags) { return flags; }

    public static int key(int flags) { return flags; }

    public static int changedFlags(int flags) { return flags; }

    public static VectorImage playIcon() { return VectorImage.named("Filled.PlayArrow"); }

    /** The app's option row (a selectable Row: RadioButton and the label); a click on the row chooses it. */
    public static void optionRow(String label, boolean selected, Function0 onClick, UiComposer composer, int changed) {
        standin.compose.Node row = standin.compose.Widgets.node(composer, "Row", null, () -> {
            standin.compose.Widgets.node(composer, "RadioButton", null, null).detail = selected ? "selected" : "not selected";
            standin.compose.Widgets.text(composer, label, null);
            return kotlin.Unit.INSTANCE;
        });
        row.onClick = () -> { onClick.invoke(); return kotlin.Unit.INSTANCE; };
    }

    /** material3's ListItem: headline, modifier, overline, supporting, leading and trailing slots, composer, changed flags, default mask. */
    public static void listItem(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing,
            UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.listItem(composer, modifier, headline, overline, supporting, leading, trailing);
    }

    /** mutableFloatStateOf(value). */
    public static FloatState createFloatState(float value) { return new FloatState(value); }

    /** The composable that DeferredComposeCall's variant 0 restarts (unsure which): content (a Function3 of its
     *  scope), modifier and three slots, in one node. */
    public static void renderSection(CoroutineScope3 content, Modifier2 modifier, a11 first, a11 second, a11 third,
            ComposeState state, d40 composer, int changed, int defaults) {
        standin.compose.Widgets.slots(composer, "Section", modifier, null, first, second, third, content);
    }
}
