// Stand-in for a composable that takes only content, under the short name l5 (b): the stand-in runs the content.
package unnamed;

import standin.compose.Widgets;

public class l5 {
    public static void b(Object content, UiComposer composer, int changed) { Widgets.call(composer, content); }
}
