// Stand-in for material3's LocalContentColor (default Color.Black).
package unnamed;

import standin.compose.Local;

public class ContentColors {
    public static final Local LOCAL_CONTENT_COLOR = new Local(() -> new ColorBox(Palette.DEFAULT_FILL));
}
