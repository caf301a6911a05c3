// Stand-in for Compose runtime's State (its value) under the name UiStateHolder, as the screen bodies read
// their collected state; u62 (MutableState) and the collected flow states are UiStateHolders.
package unnamed

interface UiStateHolder : StateHolder
