// Stand-in for material3's HorizontalDivider (and a FontWeight merged with it) under the name Dividers.
package unnamed;

import standin.compose.Widgets;

public class Dividers {
    public static void horizontalDivider(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        Widgets.node(composer, "Divider", modifier, null);
    }

    /** The FontWeight of codes. */
    public static TextWeight getCodeWeight() { return TextWeight.BOLD; }
}
