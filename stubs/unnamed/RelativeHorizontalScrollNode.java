// Stand-in for Compose's PathNode.RelativeHorizontalTo under the name RelativeHorizontalScrollNode; nothing is drawn, so it keeps no coordinates.
package unnamed;

public class RelativeHorizontalScrollNode {
    public RelativeHorizontalScrollNode(float dx) {}
}
