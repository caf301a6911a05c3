// Stand-in for material3's Text under its short name sq3 (TextLabel is its other name): text, modifier,
// color, fontSize, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
// maxLines, minLines, style, composer, changed flags and default mask. The node shows the text.
package unnamed;

import standin.compose.Widgets;

public class sq3 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier);
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier);
    }

    public static void show(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier);
    }

    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier);
    }
}
