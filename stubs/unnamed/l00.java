// Stand-in for MaterialTheme's LocalCOLORS under the name l00.
package unnamed;

import standin.compose.Local;

public class l00 {
    public static final Local a = Theme.COLORS;
}
