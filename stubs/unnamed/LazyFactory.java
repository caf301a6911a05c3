// Stand-in for members merged under the name LazyFactory: an icon the screens cache here (Compose), and
// kotlin.collections' createListBuilder, asList and build (freeze) for a list built once; the app's
// selection list (selectionList); kotlin.collections' listOf(element).
package unnamed;

import java.util.Arrays;
import java.util.List;

public class LazyFactory {
    public static VectorImage folderZipIcon;

    public static RegionList create() { return new RegionList(); }

    /**
     * A list to choose from (the app's selection list): a row a value, the selected one marked; a click picks the
     * value (onSelect), a long click hands it to onSecondary.
     */
    public static void selectionList(List items, String selected, Function1 onSelect, Function1 onSecondary, UiComposer composer,
            int changed) {
        standin.compose.Widgets.node(composer, "List", null, () -> {
            for (Object item : items) {
                standin.compose.Node row = standin.compose.Widgets.button(composer, () -> { onSelect.invoke(item); return kotlin.Unit.INSTANCE; },
                        null, true, () -> { standin.compose.Widgets.text(composer, item.equals(selected) ? item + " (selected)" : String.valueOf(item), null); return kotlin.Unit.INSTANCE; });
                row.onLongClick = () -> { onSecondary.invoke(item); return kotlin.Unit.INSTANCE; };
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static List listOf(Object item) { return java.util.Collections.singletonList(item); }

    public static List asList(Object[] items) { return Arrays.asList(items); }

    /** build(): the builder's list, which nothing adds to afterwards. */
    public static RegionList freeze(RegionList builder) { return builder; }
}
