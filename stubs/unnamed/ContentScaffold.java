// Stand-in for material3's TopAppBar under the name ContentScaffold (show): title, modifier,
// navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed
// flags, default mask.
package unnamed;

import standin.compose.Widgets;

public class ContentScaffold {
    public static void show(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Object scrollBehavior, UiComposer composer, int changed, int defaults) {
        Widgets.slots(composer, "TopBar", modifier, RowScopeInstance.INSTANCE, navigationIcon, title, actions);
    }
}
