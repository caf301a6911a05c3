// Stand-in for MaterialTheme's LocalCOLORS under the name ColorPaletteLocal.
package unnamed;

import standin.compose.Local;

public class ColorPaletteLocal {
    public static final Local LOCAL = Theme.COLORS;
}
