// Stand-in for MaterialTheme's locals (LocalColorScheme, LocalTypography, LocalContentColor), held
// here for the names below.
package unnamed;

import standin.compose.Local;

public class Theme {
    public static final Local COLORS = new Local(AppTypography::new);
    public static final Local TYPOGRAPHY = new Local(ThemeState::new);
}
