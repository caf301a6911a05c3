package unnamed

/**
 * Calls [PressListener.onPress] on the first down and [PressListener.onRelease] once that
 * pointer is no longer pressed.
 */
suspend fun MeasureScopeImpl<*>.trackPress(listener: PressListener) {
    val down = awaitFirstDown(false)
    listener.onPress()
    do {
        val event = awaitPointerEvent(EventPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    listener.onRelease()
}
