// Stands in for Compose foundation's interactions (Interaction, PressInteraction, HoverInteraction,
// FocusInteraction), its debug indication node (IndicationNode: pressed, hovered, focused, invalidateDraw)
// and CoreTextField's input session helpers (LegacyTextFieldState, TextFieldSelectionManager,
// TextInputService, ImeOptions, startInputSession, endInputSession) as FlowScopeWatcher reaches them.
package unnamed

interface Interaction

object PressInteraction {
    open class Press : Interaction
    open class Release(val press: Press) : Interaction
    open class Cancel(val press: Press) : Interaction
}

object HoverInteraction {
    class Enter : Interaction
    class Exit(val enter: Enter) : Interaction
}

object FocusInteraction {
    class Focus : Interaction
    class Unfocus(val focus: Focus) : Interaction
}

abstract class IndicationNode {
    var isPressed = false
    var isHovered = false
    var isFocused = false

    abstract fun invalidateDraw()
}

class ImeOptions

interface TextInputSession {
    fun dispose()
}

interface TextInputService {
    fun startInput(value: Any?, imeOptions: ImeOptions): TextInputSession
}

class LegacyTextFieldState {
    var hasFocus = false
    var inputSession: TextInputSession? = null
}

class TextFieldSelectionManager {
    var value: Any? = null
    var offsetMapping: Any? = null
}

/** Opens an input session for the field's value; the state keeps it until the session ends. */
fun startInputSession(service: TextInputService, state: LegacyTextFieldState, value: Any?, imeOptions: ImeOptions, offsetMapping: Any?) {
    state.inputSession = service.startInput(value, imeOptions)
}

fun endInputSession(state: LegacyTextFieldState) {
    state.inputSession?.dispose()
    state.inputSession = null
}
