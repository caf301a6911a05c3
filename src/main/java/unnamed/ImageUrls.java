package unnamed;

/** The type of CalneVikApp's companion object, which holds the image URLs, as the screens name it. */
public interface ImageUrls {
    /** A backdrop's URL, as the detail screens call it. */
    static String backdropUrl(String path) { return com.calnevik.companion.CalneVikApp.backdropUrl(path); }

    /** A TMDB image at the given size, or null without a path. */
    static String buildUrl(String path, String size) {
        return com.calnevik.companion.CalneVikApp.imageUrl(path, size);
    }
}
