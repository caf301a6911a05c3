// Stand-in for MaterialTheme's LocalTYPOGRAPHY under the name x04.
package unnamed;

import standin.compose.Local;

public class x04 {
    public static final Local a = Theme.TYPOGRAPHY;
}
