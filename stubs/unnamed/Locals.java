// Stand-in for MaterialTheme's LocalTypography under the name Locals (CONTENT_COLOR, as one file reads it).
package unnamed;

import standin.compose.Local;

public class Locals {
    public static final Local CONTENT_COLOR = Theme.TYPOGRAPHY;
}
