// Stand-in for Compose members merged under the short name d81: j is a composable that takes only
// content (the stand-in runs it).
package unnamed;

import standin.compose.Widgets;

public class d81 {
    public static void j(Object content, UiComposer composer, int changed) { Widgets.call(composer, content); }
}
