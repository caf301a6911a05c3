// Stand-in for Compose's ComposableLambda under the name ComposableBlock (k20).
package unnamed;

public interface ComposableBlock extends k20 {}
