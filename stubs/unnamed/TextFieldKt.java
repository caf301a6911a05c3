// Stand-in for a material3 text field under the name TextFieldKt.TextField (modifier, text, text style,
// visual transformation, shape, elevation, colors, composer, changed flags, default mask): a read-only
// field showing its text.
package unnamed;

import standin.compose.Widgets;

public class TextFieldKt {
    public static void TextField(Object modifier, String text, Object textStyle, Object options, Object shape, float elevation,
            Object colors, UiComposer composer, int changed, int defaults) {
        Widgets.field(composer, null, options instanceof TextFieldOptions ? "•".repeat(text.length()) : text, null, modifier, false);
    }
}
