package unnamed;

/** The type of CalneVikApp's companion object, as ApiClientFactory names it (see ImageUrls). */
public interface AppGlobals {
}
