// Stand-in for Compose ui's focus internals under the tree's names: Modifier.Node (ModifierNode), DelegatingNode,
// FocusTargetNode, the focus event and focus properties node kinds, FocusStateImpl and FocusInvalidationManager's
// node sets; FocusNodes holds DelegatableNode's walks that the invalidation pass and SharedFunctions use.
@file:JvmName("FocusNodes")

package unnamed

enum class FocusStateImpl { Active, ActiveParent, Captured, Inactive }

/** Modifier.Node: node is the node itself; child links the chain; the kind bits are the ones its callers test. */
open class ModifierNode {
    @JvmField val node: ModifierNode = this
    @JvmField var isAttached = false
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var child: ModifierNode? = null
    @JvmField var parent: ModifierNode? = null

    /** The heads of the chains of this node's child layout nodes. */
    @JvmField val layoutChildren = ArrayList<ModifierNode>()
}

/** A node whose work is done by its delegates, delegate being the first of them (linked by child). */
open class DelegatingNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

/** A focus target (kind bit 0x400); invalidateFocus drops the focus of a target that can no longer take it. */
open class FocusTargetNode : ModifierNode() {
    @JvmField var state = FocusStateImpl.Inactive
    @JvmField var canFocus = true

    init {
        kindSet = FOCUS_TARGET
    }

    fun getFocusState(): FocusStateImpl = state

    fun invalidateFocus() {
        if (!canFocus && state != FocusStateImpl.Inactive) state = FocusStateImpl.Inactive
    }
}

interface FocusEventModifierNode {
    fun onFocusEvent(focusState: FocusStateImpl)
}

interface FocusPropertiesModifierNode

/** The nodes waiting for the next invalidation pass, and the owner's callback that the pass ends with. */
class FocusInvalidationManager(@JvmField val invalidateOwnerFocusState: () -> Any?) {
    @JvmField val focusTargetNodes = MutableScatterSet()
    @JvmField val focusEventNodes = MutableScatterSet()
    @JvmField val focusPropertiesNodes = MutableScatterSet()
    @JvmField val focusTargetsWithInvalidatedFocusEvents = MutableScatterSet()
}

const val FOCUS_TARGET = 0x400

/** FocusEventModifierNode.getFocusState: the first focused target below the node gives the state, else Inactive. */
fun focusStateBelow(node: ModifierNode): FocusStateImpl {
    val queue = ArrayDeque<ModifierNode>()
    node.child?.let(queue::add) ?: queue.addAll(node.layoutChildren)
    while (queue.isNotEmpty()) {
        val next = queue.removeFirst()
        if (next is FocusTargetNode && next.state != FocusStateImpl.Inactive) return next.state
        next.child?.let(queue::add) ?: queue.addAll(next.layoutChildren)
    }
    return FocusStateImpl.Inactive
}

/** FocusTargetNode.refreshFocusEventNodes: the event nodes above the target, up to the next target, are told again. */
fun refreshEventNodesAbove(target: FocusTargetNode) {
    var node = target.parent
    while (node != null && node !is FocusTargetNode) {
        if (node is FocusEventModifierNode) node.onFocusEvent(focusStateBelow(node))
        node = node.parent
    }
}
