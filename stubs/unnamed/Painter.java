// Stand-in for Compose's Painter from painterResource: the drawable's resource name.
package unnamed;

public class Painter {
    public final int id;
    public final String name;

    public Painter(int id, String name) { this.id = id; this.name = name; }

    /** painterResource(id): the painter of a drawable resource of the shown activity. */
    public static Painter of(int id) {
        android.content.Context context = standin.compose.Widgets.context();
        String name = context != null ? context.getResources().getResourceEntryName(id) : String.valueOf(id);
        return new Painter(id, name);
    }

    @Override
    public String toString() { return name; }
}
