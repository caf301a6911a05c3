// Stand-in for Compose UI's ComposeUiNode under its short name v30: b is its Companion.
package unnamed;

public class v30 {
    public static final ComposeUiNodeSetters b = new ComposeUiNodeSetters();
}
