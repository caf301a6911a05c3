// Stand-in for MaterialTheme: its locals (LocalColorScheme, LocalTypography), held here for the
// names below, and provide (MaterialTheme itself).
package unnamed;

import standin.compose.Local;

public class Theme {
    public static final Local COLORS = new Local(AppTypography::new);
    public static final Local TYPOGRAPHY = new Local(ThemeState::new);

    /** MaterialTheme(colorScheme, typography) { content }: content runs with the theme's locals provided. */
    public static void provide(UiComposer composer, Object colorScheme, Object typography, Runnable content) {
        java.util.Map<Local, Object> values = new java.util.HashMap<>();
        values.put(COLORS, colorScheme);
        values.put(TYPOGRAPHY, typography);
        composer.provide(values, content);
    }
}
