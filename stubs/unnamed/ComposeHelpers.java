// Stand-in for Compose members merged under the name ComposeHelpers: materializeModifier, and the
// Kodi settings form's label and placeholder slots (the ComposableSingletons that SlotContent holds) and its
// Scan button's label.
package unnamed;

import standin.compose.Mod;

public class ComposeHelpers {
    public static final SlotContent hostLabel = new SlotContent(7);
    public static final SlotContent hostPlaceholder = new SlotContent(8);
    public static final SlotContent portLabel = new SlotContent(9);
    public static final SlotContent portPlaceholder = new SlotContent(10);
    public static final SlotContent userLabel = new SlotContent(11);
    public static final SlotContent passwordLabel = new SlotContent(12);
    public static final ComposeSingletons.Label scanLabel = new ComposeSingletons.Label("Scan");

    public static Mod materializeModifier(UiComposer composer, Object modifier) { return Mod.of(modifier); }
}
