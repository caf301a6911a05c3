// Stand-in for material3's AssistChip under the name ChipBar (chip): label content, onClick, modifier,
// enabled, leadingIcon, trailingIcon, composer, changed flags.
package unnamed;

import standin.compose.Widgets;

public class ChipBar {
    public static void chip(Object label, Object onClick, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, UiComposer composer, int changed) {
        Widgets.button(composer, "Button", onClick, modifier, true, label);
    }
}
