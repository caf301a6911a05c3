// Stand-in for Compose's ComposableLambda under the name ComposableContent (k20).
package unnamed;

public interface ComposableContent extends k20 {}
