// Stand-in for Compose's PathNode.HorizontalTo under the name HorizontalToNode; nothing is drawn, so it keeps no coordinates.
package unnamed;

public class HorizontalToNode {
    public HorizontalToNode(float x) {}
}
