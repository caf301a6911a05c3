// Stand-in for MaterialTheme's LocalTYPOGRAPHY under the name TypeScaleLocals.
package unnamed;

import standin.compose.Local;

public class TypeScaleLocals {
    public static final Local local = Theme.TYPOGRAPHY;
}
