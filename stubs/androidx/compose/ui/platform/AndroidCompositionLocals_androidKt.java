// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext b, LocalView f): the activity the
// composition is shown on, and its content view.
package androidx.compose.ui.platform;

import standin.compose.Local;
import standin.compose.Widgets;

public class AndroidCompositionLocals_androidKt {
    public static final Local b = new Local(() -> Widgets.context());
    public static final Local f = new Local(() -> Widgets.view());
}
