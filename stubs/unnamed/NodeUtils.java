// Stand-in for Compose members merged under the name NodeUtils: TextUnit packing (toSp,
// toTextUnit), Spacer (h), the Search icon and the nested-scroll parent lookup (findParent).
package unnamed;

public class NodeUtils {
    /** n.sp as a packed TextUnit. */
    public static long toSp(int n) { return toTextUnit(n, 1L << 32); }

    /** A TextUnit of the given value and packed unit type. */
    public static long toTextUnit(float value, long type) { return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }

    public static void h(UiComposer composer, Object modifier) { standin.compose.Widgets.node(composer, "Spacer", modifier, null); }

    public static VectorImage searchIcon() { return VectorImage.named("Filled.Search"); }

    /** The nearest nested-scroll ancestor of the node. */
    public static Object findParent(DragNode node) { return node.parent; }
}
