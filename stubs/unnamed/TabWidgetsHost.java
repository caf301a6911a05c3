// Stand-in for material3's TabRow under the name TabWidgetsHost (tabRow): selectedTabIndex, modifier,
// containerColor, contentColor, a float, indicator, divider, tabs content, composer, changed flags.
package unnamed;

import standin.compose.Widgets;

public class TabWidgetsHost {
    public static void tabRow(int selectedIndex, Object modifier, long containerColor, long contentColor, float f,
            Object indicator, Object divider, Object tabs, UiComposer composer, int changed) {
        Widgets.slots(composer, "Tabs", modifier, null, tabs);
    }
}
