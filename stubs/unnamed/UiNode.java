// Stand-in for Compose UI's ComposeUiNode under the name UiNode: Companion.
package unnamed;

public class UiNode {
    public static final ComposeUiNodeSetters Companion = new ComposeUiNodeSetters();
}
