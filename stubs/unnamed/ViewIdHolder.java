// Stand-in for a static reflective field of androidx.core's ViewCompat, read (unused) before ids are given
// out, under the name ViewIdHolder; nothing in the tree sets it.
package unnamed;

import java.lang.reflect.Field;

public class ViewIdHolder {
    public static Field idField;
}
