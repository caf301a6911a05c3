package unnamed

/**
 * Waits for the next pointer event and hands an unconsumed button event to the handler, and any
 * other event to the press listener.
 */
suspend fun MeasureScopeImpl<*>.selectBestCandidate(
    state: GestureState,
    handler: GestureHandler,
    pressListener: PressListener,
) {
    val event = awaitNextEvent()
    // Button events with neither bit of mask 0x21 set are dropped unhandled.
    if (!event.isButtonEvent() || (event.buttons and 0x21) == 0) {
        if (!event.isButtonEvent()) { handlePress(pressListener, event)
        }
        return
    }
    for (change in event.changes) {
        // One already consumed change drops the whole event.
        if (change.isConsumed) {
            return
        }
    }
    handleButtonEvent(state, handler, event)
}
