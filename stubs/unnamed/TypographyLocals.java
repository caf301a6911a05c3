// Stand-in for MaterialTheme's locals under the name TypographyLocals: LocalTypography, and the
// colour scheme's local, as one file reads it here (a).
package unnamed;

import standin.compose.Local;

public class TypographyLocals {
    public static final Local LocalTypography = Theme.TYPOGRAPHY;
    public static final Local a = Theme.COLORS;
}
