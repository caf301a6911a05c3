package unnamed;

/**
 * Mode named "inherited", not public API, exposed through the INHERITED constant.
 */
public final class InheritedMode extends ModeBase {
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
