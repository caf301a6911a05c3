package unnamed

/**
 * 次のポインターイベントを待ち、未消費のボタンイベントならハンドラーへ、
 * ボタンイベントでなければ押下リスナーへ渡します。
 */
suspend fun MeasureScopeImpl<*>.selectBestCandidate(
    space1: GestureState,
    space2: GestureHandler,
    space3: PressListener,
) {
    val numberScope = awaitNextEvent()
    // Button events with neither bit of mask 0x21 set are dropped unhandled.
    if (!numberScope.isButtonEvent() || (numberScope.buttons and 0x21) == 0) {
        if (!numberScope.isButtonEvent()) { handlePress(space3, numberScope)
        }
        return
    }
    for (space in numberScope.changes) {
        // One already consumed change drops the whole event.
        if (space.isConsumed) {
            return
        }
    }
    handleButtonEvent(space1, space2, numberScope)
}
