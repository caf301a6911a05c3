// Stand-in for Compose UI's LocalClipboard under the name ClipboardLocals: its value holds the
// system clipboard of the shown activity.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import standin.compose.Local;
import standin.compose.Widgets;

public class ClipboardLocals {
    /** The clipboard of a context. */
    public static final class SystemClipboard implements ClipboardAccess {
        public final ClipboardManager manager;

        SystemClipboard(ClipboardManager manager) { this.manager = manager; }
    }

    private static final Local LOCAL = new Local(() -> {
        Context context = Widgets.context();
        return new SystemClipboard(context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    });

    public static Local getLocalClipboard() { return LOCAL; }
}
