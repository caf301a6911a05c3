// Stands in for a merged name of the compiled build: UiHelpers holds Compose UI's Offset packing (x and y in one long)
// and the Trakt user-list screen that the navigation destinations call, handing on to the app's BrowseScreens.
package unnamed;

public class UiHelpers {
    public static long packOffset(float x, float y) { return UrlUtils.pack(x, y); }

    public static void UserListScreen(String slug, String user, String name, Function0 onBack, Function1 openMovie,
            Function1 openShow, Function1 onAction, Object modifier, UiComposer composer, int changed) {
        BrowseScreens.TraktListScreen(composer, slug, user, name, openMovie, openShow);
    }
}
