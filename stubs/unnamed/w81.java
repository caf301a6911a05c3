// Stand-in for Compose's ImageVector.Builder under its short name w81: a(builder, nodes, fill) adds a
// path, b() builds.
package unnamed;

public class w81 extends VectorImageBuilder {
    public w81(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static w81 a(w81 builder, Object nodes, Object fill) { return builder; }

    public VectorImage b() { return build(); }
}
