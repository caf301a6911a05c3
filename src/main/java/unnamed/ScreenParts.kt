package unnamed

import standin.compose.Widgets

/** A button showing label: the app's own screens' plain button. */
internal fun button(c: UiComposer, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Widgets.button(c, onClick, null, enabled) { Widgets.text(c, label, null) }
}

/** A value made on the first composition (or when key changes) and kept across the next ones. */
@Suppress("UNCHECKED_CAST")
internal fun <T> remember(c: UiComposer, key: Any? = null, init: () -> T): T {
    val changed = c.changed(key)
    var value = c.rememberedValue()
    if (value === ComposerDefaults.EMPTY || changed) {
        value = init()
        c.updateRememberedValue(value)
    }
    return value as T
}
