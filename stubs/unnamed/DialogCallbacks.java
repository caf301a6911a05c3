// Stand-in for Compose members merged under the name DialogCallbacks: material3's HorizontalDivider
// (divider, showDefault: modifier, thickness, color), the Constraints(...) default factory (pack); the Trakt top
// bar's icon slots (CLEAR_ICON, CLOSE_ICON) and the Trakt list dialogs' Cancel labels (cancelLike, cancelUnlike,
// dismissCreate, cancelDelete) and the Trakt rows' trailing icon slots (MOVIE_ACTION, EPISODE_ACTION, LIST_ITEM_ACTION).
package unnamed;

public class DialogCallbacks {
    /** The icon slots of the Trakt top bar's clear-list and close-search buttons: the app's Back icon. */
    public static final Function2 CLEAR_ICON = new SlotContent(3);
    public static final Function2 CLOSE_ICON = new SlotContent(3);
    /** The Cancel buttons' labels of the like, unlike, create and delete list dialogs. */
    public static final Function2 cancelLike = new ComposeSingletons.Label("Cancel");
    public static final Function2 cancelUnlike = cancelLike;
    public static final Function2 dismissCreate = cancelLike;
    public static final Function2 cancelDelete = cancelLike;
    /** The Trakt history and list rows' trailing icons, opening the movie's or the episode's details. */
    public static final Function2 MOVIE_ACTION = new ComposeSingletons.Icon("Filled.Info", "Movie details");
    public static final Function2 EPISODE_ACTION = new ComposeSingletons.Icon("Filled.Info", "Episode details");
    public static final Function2 LIST_ITEM_ACTION = MOVIE_ACTION;

    public static void divider(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "Divider", modifier, null);
    }

    public static void showDefault(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "Divider", modifier, null);
    }

    /** Constraints(maxWidth = w, maxHeight = h) with its default mask: a defaulted maximum is infinite. The stand-in
     *  packs only the two maxima, width in the high 32 bits. */
    public static long pack(int maxWidth, int maxHeight, int mask) {
        int width = (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        int height = (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
        return t81.b(width, height);
    }
}
