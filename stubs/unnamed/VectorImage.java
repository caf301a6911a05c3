// Stand-in for Compose's ImageVector: only its name is kept, since the stand-in draws nothing.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class VectorImage implements x81 {
    private static final Map<String, VectorImage> named = new HashMap<>();
    public final String name;

    public VectorImage(String name) { this.name = name; }

    @Override
    public String getName() { return name; }

    /** The icon of that name, one object a name (as the icon getters cache theirs). */
    public static synchronized VectorImage named(String name) { return named.computeIfAbsent(name, VectorImage::new); }

    @Override
    public String toString() { return name; }
}
