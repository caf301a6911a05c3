/*
 * Holds an androidx Toolbar and exposes it through the w3 interface.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements w3 {
    public final Toolbar toolbar;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
