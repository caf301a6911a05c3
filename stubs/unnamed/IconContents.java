// Stand-in for the icon slots (ComposableSingletons) that icon buttons show, under the name IconContents:
// delete (Icons.Default.Delete) and share (Icons.Default.Share), each with its description.
package unnamed;

import standin.compose.Widgets;

public class IconContents {
    public static final Function2 delete = icon("Delete", "Default.Delete");
    public static final Function2 share = icon("Share", "Default.Share");

    private static Function2 icon(String description, String name) {
        return (composer, changed) -> {
            Widgets.icon((UiComposer) composer, description, VectorImage.named(name), null);
            return kotlin.Unit.INSTANCE;
        };
    }
}
