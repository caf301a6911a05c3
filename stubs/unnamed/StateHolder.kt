// Stand-in for Compose runtime's State (its value) under the name StateHolder, as the connections screen
// reads its states; u62 (MutableState) and the collected flow states are StateHolders.
package unnamed

interface StateHolder {
    val value: Any?
}
