// Stand-in for material3's Slider under the short name pf3 (a): value, onValueChange, modifier,
// enabled, valueRange, onValueChangeFinished, colors, interactionSource, composer, changed flags.
// Typing a number into it moves it there.
package unnamed;

import standin.compose.Widgets;

public class pf3 {
    public static void a(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object onValueChangeFinished, Object colors, Object interactionSource, UiComposer composer, int changed) {
        Widgets.slider(composer, value, onValueChange, onValueChangeFinished, modifier);
    }
}
