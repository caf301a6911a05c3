// Stand-in for Compose ui's Modifier.Node under the name LayoutNode: layoutState is the node itself (Node.node) and
// enabled is isAttached.
package unnamed;

public class LayoutNode implements NodeObserver {
    public LayoutNode layoutState = this;
    public boolean enabled;
}
