/*
 * Answers isEnabled from the wrapped node's layout state, reading it again on every call.
 */
package unnamed;

public final class EnabledStateAdapter implements EnabledState {
  public final NodeObserver layoutNode;

  public EnabledStateAdapter(NodeObserver layoutNode) {
    this.layoutNode = layoutNode;
  }

  @Override
  public final boolean isEnabled() {
    return ((LayoutNode) layoutNode).layoutState.enabled;
  }
}
