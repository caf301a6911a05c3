package unnamed;

/**
 * Builds a Surface from a context, a name and two SimpleType values.
 */
public interface SurfaceFactory {
    Surface create(Context context, String name, SimpleType first, SimpleType second);
}
