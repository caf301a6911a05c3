package unnamed;

/** DetailRouteHandler as the compiled destinations build it from their navigation handle: kind picks the route. */
public final class NavigationCallback extends DetailRouteHandler {
    public NavigationCallback(NavigationHandle owner, int kind) {
        super((Navigator) owner, kind);
    }
}
