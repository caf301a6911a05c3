/*
 * Moves the sheet in store to a value picked by caseIndex; 1 and 3 both partially expand, and
 * indices outside 0 to 4 hide it like 0.
 */
package unnamed

suspend fun ProgressLoadLambda(store: FlowCollector3, caseIndex: Int) {
    when (caseIndex) {
        0 -> store.hide()
        1 -> store.partialExpand()
        2 -> {
            // Prefer the partially expanded value when the anchors define it.
            val sheetValue = if (store.anchoredDraggableState.getAnchors().anchorMap.containsKey(LoadState.PartiallyExpanded)) LoadState.PartiallyExpanded else LoadState.Expanded
            FlowCollector3.animateTo(store, sheetValue)
        }
        3 -> store.partialExpand()
        // Passes the drag state's last velocity along with the Expanded target.
        4 -> androidx.compose.material3.internal.a.b(store.anchoredDraggableState, LoadState.Expanded, store.anchoredDraggableState.lastVelocity.getFloatValue())
        else -> store.hide()
    }
}
