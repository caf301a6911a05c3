// Stand-in for Compose UI's ComposeUiNode.Companion under the name UiNodeOps (ComposeUiNodeSetters).
package unnamed;

public class UiNodeOps extends ComposeUiNodeSetters {}
