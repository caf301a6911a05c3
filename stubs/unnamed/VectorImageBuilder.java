// Stand-in for Compose's ImageVector.Builder: keeps the name; paths are taken and not drawn.
package unnamed;

public class VectorImageBuilder {
    public final String name;

    public VectorImageBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static VectorImageBuilder addPath(VectorImageBuilder builder, Object nodes, Object fill) { return builder; }

    public VectorImage build() { return VectorImage.named(name); }
}
