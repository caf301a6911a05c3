// Stand-in for Compose members merged under the name CommonWidgets: material3's IconButton, and the app's TMDB
// list cards (actionRow).
package unnamed;

public class CommonWidgets {

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /**
     * The app's TMDB lists as cards in a lazy column (ListItemLambda's kind 0): a tap on a card runs onAction with
     * its list, a long press onLongAction; while refreshing (default false) a line says so above them.
     */
    public static void actionRow(java.util.List lists, Function1 onAction, Function1 onLongAction, boolean refreshing,
            ComposerImpl composer, int changed, int defaults) {
        boolean shown = (defaults & 8) == 0 && refreshing;
        if (shown) standin.compose.Widgets.text(composer, "Refreshing\u2026", null);
        TmdbListActions actions = new TmdbListActions(onAction, onLongAction);
        standin.compose.Lists.column(composer, null, (kotlin.jvm.functions.Function1) scope -> {
            ((standin.compose.LazyScope) scope).items(lists.size(), null, null, new ListItemLambda(lists, actions, 0));
            return kotlin.Unit.INSTANCE;
        });
    }
}
