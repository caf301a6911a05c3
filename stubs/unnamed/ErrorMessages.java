// Stand-in for Compose members merged under the name ErrorMessages: painterResource.
package unnamed;

public class ErrorMessages {
    public static Painter painterResource(int id, UiComposer composer) { return Painter.of(id); }
}
