// Stand-in for MaterialTheme's locals under the name ThemeLocals: typography and colours.
package unnamed;

import standin.compose.Local;

public class ThemeLocals {
    public static final Local typography = Theme.TYPOGRAPHY;
    public static final Local local = Theme.COLORS;
    public static final Local COLORS = Theme.COLORS;
}
