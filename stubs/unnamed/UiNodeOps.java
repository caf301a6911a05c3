// Stand-in for Compose UI's ComposeUiNode.Companion under the name UiNodeOps (ComposeUiNodeSetters).
package unnamed;

public class UiNodeOps extends ComposeUiNodeSetters {
    public static final standin.compose.Setter nodeConstructor = constructor;
    public static final standin.compose.Setter setLocalMap = setResolvedLocals;
}
