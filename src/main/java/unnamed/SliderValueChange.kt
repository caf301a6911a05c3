package unnamed

/**
 * Scrolls [target]'s node vertically by [delta] through its scroll-by-offset action and returns
 * the vertical amount the action reports back.
 */
suspend fun scrollVerticallyBy(target: ScrollCaptureTarget, delta: Float): Float {
    val config = target.node.config
    // Throws IllegalArgumentException when the node has no scroll-by-offset action.
    val scrollBy = requireNotNull(config.values[NodeActions.scrollByOffset] as (suspend (PackedOffset) -> PackedOffset)?)
    val scrollAxis = target.node.config[NodeProperties.scrollAxis]
    // The x offset is 0, so only vertical scrolling is requested.
    val consumed = scrollBy(packOffset(0f, delta))
    return consumed.y
}

/**
 * Settles [sheet]'s anchored state with [velocity]: animates to the computed target when it is
 * accepted, otherwise back to the current value.
 */
suspend fun settle(sheet: DraggableSheetState, velocity: Float) {
    val state = sheet.anchoredState
    val current = state.currentValue
    val target = state.computeTarget(state.requireOffset(), velocity, current)
    // A rejected target animates back to the current value instead of leaving the sheet between
    // anchors.
    if (state.confirmValueChange(target)) {
        androidx.compose.material3.internal.b(state, target, velocity)
    } else {
        androidx.compose.material3.internal.b(state, current, velocity)
    }
}
