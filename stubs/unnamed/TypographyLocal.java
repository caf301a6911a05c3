// Stand-in for MaterialTheme's LocalTYPOGRAPHY under the name TypographyLocal.
package unnamed;

import standin.compose.Local;

public class TypographyLocal {
    public static final Local LOCAL = Theme.TYPOGRAPHY;
}
