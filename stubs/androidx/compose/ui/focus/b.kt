// Stand-in for Compose ui's FocusOwnerImpl under its short name b: f is the root focus target, c onClearFocusForOwner.
package androidx.compose.ui.focus

class b(@JvmField val f: unnamed.FocusTargetNode, @JvmField val c: () -> Any?)
