package unnamed

/**
 * Waits for a down of pointer type 3 or 4. If that pointer moves past the touch slop before the
 * long-press timeout and [state] is enabled, its changes are consumed until it is released.
 */
suspend fun MeasureScopeImpl<*>.awaitAndConsumeDrag(state: DragInterceptState) {
    val down = awaitFirstDown(true, EventPass.Initial)
    val type = down.type
    if (type != 3 && type != 4) return
    val position = down.position
    val inBounds = position.x >= 0f && position.x < size.width &&
        position.y >= 0f && position.y < size.height
    // Downs outside the bounds are watched on the Main pass unless interceptOutside is set.
    // Otherwise the Initial pass is used, ahead of children.
    val pass = if (!state.interceptOutside && !inBounds) EventPass.Main else EventPass.Initial
    var dragChange: PointerChange? = null
    while (true) {
        val event = awaitPointerEvent(pass)
        dragChange = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
        // Release, consumption elsewhere or reaching the long-press timeout ends the wait without
        // a drag.
        if (dragChange == null ||
            dragChange.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis
        ) {
            dragChange = null
            break
        }
        // Needs strictly more than touchSlop. Movement of exactly touchSlop keeps waiting.
        if ((dragChange.position - down.position).distance() > viewConfiguration.touchSlop) break
    }
    if (dragChange == null || !state.enabled.value) return
    dragChange.consume()
    // Consumes every change of this pointer until it is released or consumed elsewhere.
    while (true) {
        val event = awaitPointerEvent(EventPass.Initial)
        val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: break
        change.consume()
    }
}
