// Stand-in for MaterialTheme's LocalTYPOGRAPHY under the name AppLocals.
package unnamed;

import standin.compose.Local;

public class AppLocals {
    public static final Local a = Theme.TYPOGRAPHY;
}
