// Stand-in for Compose UI's ComposeUiNode: Companion (also b and CONSTRUCTOR, as the files read it).
package unnamed;

public class ComposeUiNode {
    public static final ComposeUiNodeSetters Companion = new ComposeUiNodeSetters();
    public static final ComposeUiNodeSetters b = Companion;
    public static final ComposeUiNodeSetters CONSTRUCTOR = Companion;
}
