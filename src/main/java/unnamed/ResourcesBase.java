/*
 * Abstract Resources subtype; its constructor passes null to super.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {

    protected ResourcesBase() {
        super(null);
    }
}
