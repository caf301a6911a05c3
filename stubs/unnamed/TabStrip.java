// Stand-in for material3's TabRow under the name TabStrip (tabs): selectedTabIndex, modifier,
// containerColor, contentColor, indicator, divider, tabs content, composer, changed flags.
package unnamed;

import standin.compose.Widgets;

public class TabStrip {
    public static void tabs(int selectedIndex, Object modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, UiComposer composer, int changed) {
        Widgets.slots(composer, "Tabs", modifier, null, tabs).value = String.valueOf(selectedIndex);
    }
}
