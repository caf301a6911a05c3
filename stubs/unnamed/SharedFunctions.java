package unnamed;

/**
 * Stands in for the stdlib's Intrinsics and error helpers under the tree's name SharedFunctions (see oc1), and for
 * Compose's FocusEventModifierNode.getFocusState and FocusTargetNode.refreshFocusEventNodes (FocusNodes).
 */
public class SharedFunctions extends oc1 {
    public static FocusStateImpl focusStateOf(FocusEventModifierNode eventNode) {
        return FocusNodes.focusStateBelow((ModifierNode) eventNode);
    }

    public static void refreshFocusEventNodes(FocusTargetNode target) {
        FocusNodes.refreshEventNodesAbove(target);
    }
}
