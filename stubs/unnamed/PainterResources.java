// Stand-in for Compose UI's painterResource under the name PainterResources.
package unnamed;

public class PainterResources {
    public static Painter painterResource(int id, UiComposer composer) { return Painter.of(id); }
}
