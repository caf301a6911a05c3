package unnamed;

/** The navigation options of a top-level destination: DetailRouteHandler's kind 0 under the name HostOptionsLambda. */
public class HostOptionsLambda extends DetailRouteHandler {
    public HostOptionsLambda(Navigator navigator, int kind) {
        super(navigator, kind);
    }
}
