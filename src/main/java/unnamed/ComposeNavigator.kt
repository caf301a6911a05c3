package unnamed

@NavigatorBase.Name("composable")
public class ComposeNavigator public constructor() : NavigatorBase<ComposeDestination>() {
  public val transitionInProgress: MutableState<Boolean> = mutableStateOf(false, StructuralEqualityPolicy)

  public override fun createDestination(): ComposeDestination {
    return ComposeDestination(this) { }
  }

  public override fun navigate(entries: List<NavBackStackEntry>, options: NavOptions?) {
    for (entry in entries) {
      val navigatorState = state
      val backStack = navigatorState.backStack
      val transitionsInProgress = navigatorState.transitionsInProgress
      // An entry that is already transitioning and on the back stack is left as it is
      if (transitionsInProgress.value.any { e -> e === entry } && backStack.value.any { e -> e === entry }) {
        continue
      }
      // The current top entry and the incoming entry are both added to transitionsInProgress
      // before the push.
      val previousEntry = backStack.value.lastOrNull()
      if (previousEntry != null) {
        transitionsInProgress.value = transitionsInProgress.value + previousEntry
      }
      transitionsInProgress.value = transitionsInProgress.value + entry
      navigatorState.push(entry)
    }
    // This is cleared once all entries are pushed, while popBackStack sets it to true.
    transitionInProgress.value = false
  }

  public override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
    state.popWithTransition(popUpTo, savedState)
    transitionInProgress.value = true
  }

  public fun markTransitionComplete(entry: NavBackStackEntry): Unit {
    val navigatorState = state
    val transitionsInProgress = navigatorState.transitionsInProgress
    // The entry leaves the transitions in progress whether or not it is still on the back stack.
    transitionsInProgress.value = transitionsInProgress.value - entry
    if (navigatorState.navController.backQueue.contains(entry)) {
      entry.lifecycleState = State.STARTED
      entry.updateState()
      return
    }
    // A popped entry's exit transition ends its life.
    entry.lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED
  }
}
