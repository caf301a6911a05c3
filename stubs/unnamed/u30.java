// Stand-in for Compose UI's ComposeUiNode.Companion under its short name u30 (ComposeUiNodeSetters).
package unnamed;

public class u30 extends ComposeUiNodeSetters {}
