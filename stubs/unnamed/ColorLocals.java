// Stand-in for MaterialTheme's LocalCOLORS under the name ColorLocals.
package unnamed;

import standin.compose.Local;

public class ColorLocals {
    public static final Local colors = Theme.COLORS;
}
