package unnamed;

/**
 * A related list's title actions for its media type ("tv" or another, a movie): kind 0 opens the title, 1 its
 * recommendations, 2 its similar titles.
 */
public final class MediaNavigationCallback implements Function1 {
    public final NavigationHandle owner;
    public final String mediaType;
    public final int kind;

    public MediaNavigationCallback(NavigationHandle owner, String mediaType, int kind) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        boolean tv = "tv".equals(mediaType);
        // DetailRouteHandler's kinds: 1, 2, 3 a movie's details, recommendations, similar; 5, 12, 13 a show's.
        int route = kind == 0 ? (tv ? 5 : 1) : kind == 1 ? (tv ? 12 : 2) : (tv ? 13 : 3);
        return new DetailRouteHandler((Navigator) owner, route).invoke(id);
    }
}
