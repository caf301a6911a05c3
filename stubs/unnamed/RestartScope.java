// Stand-in for Compose's RecomposeScopeImpl: the composable to run again. The stand-in composes
// again from the root, so the block is kept and not called.
package unnamed;

public class RestartScope {
    public kotlin.jvm.functions.Function2 block;

    public void updateScope(kotlin.jvm.functions.Function2 block) { this.block = block; }
}
