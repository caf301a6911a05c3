package unnamed;

/** The type of CalneVikApp's companion object, which holds the image URLs, as the screens name it (see AppGlobals). */
public interface ImageUrls {
}
