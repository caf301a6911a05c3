package unnamed;

/** The type of CalneVikApp's companion object, which holds the image URLs, as the screens name it (see AppGlobals). */
public interface ImageUrls {
    /** A TMDB image at the given size, or null without a path. */
    static String buildUrl(String path, String size) {
        return com.calnevik.companion.CalneVikApp.imageUrl(path, size);
    }
}
