// Stand-in for Compose's PathNode.RelativeVerticalTo under the name RelativeVerticalScrollNode; nothing is drawn, so it keeps no coordinates.
package unnamed;

public class RelativeVerticalScrollNode {
    public RelativeVerticalScrollNode(float dy) {}
}
