// Stand-in for Compose members merged under the name FileActionsSection: material3's IconButton
// (iconButton, showAction, actionButton, show), Coil's AsyncImage (b) and an icon; the app's paged list of titles
// (pagedList) and poster (posterImage, an AsyncImage); and the app's Trakt list composables it holds (ListContent,
// OwnListContent, SearchListContent), handing on to TraktScreen's.
package unnamed;

public class FileActionsSection {

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void showAction(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** material3 IconButton: onClick, modifier, enabled, colors, content, composer, changed flags, default mask (bit 2: enabled defaults to true). */
    public static void show(Object onClick, Object modifier, boolean enabled, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.button(composer, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Coil's AsyncImage: model (the image URL), contentDescription, modifier, composer, changed flags, default mask. */
    public static void b(Object model, String description, Object modifier, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.image(composer, model, description, modifier);
    }

    /**
     * The app's paged list of titles: each title (click opens it, long click hands it to onLongClick), then while a page
     * loads its indicator, else while more pages exist a "Load more" button running loadNext.
     */
    public static void pagedList(java.util.List items, boolean loading, boolean canLoadMore, l01 loadNext, w01 onClick, w01 onLongClick,
            Object modifier, int defaults, UiComposer composer, int changed) {
        standin.compose.Widgets.node(composer, "List", modifier, () -> {
            for (Object item : items) {
                MathUtils.mediaItemRow((ListItem) item, () -> onClick.invoke(item), null, () -> onLongClick.invoke(item), composer, 0);
            }
            if (loading) {
                MathUtils.loadingIndicator(null, composer, 0);
            } else if (canLoadMore) {
                standin.compose.Widgets.button(composer, () -> { loadNext.invoke(); return kotlin.Unit.INSTANCE; }, null, true,
                        () -> { standin.compose.Widgets.text(composer, "Load more", null); return kotlin.Unit.INSTANCE; });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The app's poster: Coil's AsyncImage of url, described by title. */
    public static void posterImage(String url, String title, Object modifier, UiComposer composer, int changed, int defaults) {
        standin.compose.Widgets.image(composer, url, title, modifier);
    }

    /** The list icon. */
    public static VectorImage listIcon() { return VectorImage.named("AutoMirrored.Filled.List"); }

    /** The app's lists tab: the lists, a tap opening one (onOpen), the row's delete or unlike (onAct), and the new-list or search action. */
    public static void ListContent(java.util.List lists, boolean isOwnList, boolean isSearching, Function0 onAdd, Function1 onOpen,
            Function1 onAct, Object modifier, int defaults, UiComposer composer, int changed) {
        TraktScreen.listsTab(composer, lists, isOwnList, isSearching, onAdd, onOpen, onAct);
    }

    /** The app's opened list: its name, items page by page, a tap managing an item, its play and refresh. */
    public static void OwnListContent(String name, String slug, boolean isOwnUser, java.util.List items, java.util.Map itemTypes,
            boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, Function0 loadMore, Function0 refresh,
            Function1 openRoute, Function1 manage, Function1 play, UiComposer composer, int changed) {
        TraktScreen.openedList(composer, name, isOwnUser, items, itemTypes, isLoading, isRefreshing, isLoadingMore, hasMore, loadMore,
                refresh, openRoute, manage, play);
    }

    /** The app's list search: the query field, results (a tap opens one, Like asks to like it) and more results. */
    public static void SearchListContent(String query, java.util.List results, boolean isSearching, boolean performed, boolean hasMore,
            boolean isLoadingMore, Function1 setQuery, Function0 search, Function0 loadMore, Function1 open, Function1 like,
            UiComposer composer, int changed) {
        TraktScreen.listSearch(composer, query, results, isSearching, performed, hasMore, isLoadingMore, setQuery, search, loadMore, open, like);
    }
}
