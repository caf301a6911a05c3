// Stand-in for Compose's PathNode.MoveTo under the name MoveToNode; nothing is drawn, so it keeps no coordinates.
package unnamed;

public class MoveToNode {
    public MoveToNode(float x, float y) {}
}
