// Stands in for material3's AnchoredDraggableState names as SafeCallSuspend calls them: the same classes as
// AnchoredDrag.kt's (ComponentState = AnimationHolder, StateInput = Pulse, StateTask = SuspendBlock,
// StateBlock = BlockCallback).
package unnamed

typealias ComponentState = AnimationHolder
typealias StateInput = Pulse
typealias StateTask = SuspendBlock
typealias StateBlock = BlockCallback
