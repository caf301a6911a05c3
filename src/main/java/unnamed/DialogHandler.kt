/*
 * Builds a dialog node holding the title, the settings form in a column, an optional scan-results
 * list, and Cancel and Save buttons. The collected view-model state decides whether the scan list
 * appears.
 */
package unnamed

import standin.compose.Widgets

/** The Kodi connection dialog: the connection form, the LAN scan's results, and its Save and Cancel buttons. */
object DialogHandler {
    @JvmStatic
    fun settingsDialog(onDismiss: Function0, title: String, onConfirm: Function0, viewModel: KodiSettingsViewModel, composer: UiComposer, changed: Int) {
        val state = StateFactory.collectState(viewModel.stateFlow, composer)
        val dialog = Widgets.node(composer, "Dialog", null) {
            Widgets.text(composer, title, null)
            Widgets.node(composer, "Column", null) { ScreenContent(viewModel, state, 1).invoke(y00.a, composer, 0) }
            // The state is read once per composition. showScanResults gates the whole block, and
            // the scanning line appears only while isScanning is true.
            val s = state.value as KodiSettingsState
            if (s.showScanResults) {
                if (s.isScanning) Widgets.text(composer, "Scanning for Kodi…", null)
                val picked = ValueCallbacks { result -> viewModel.onScanResultPicked(result as String) }
                val dismissed = ValueCallbacks { viewModel.cancelKodiScan() }
                Widgets.call(composer, ComposeContentLambda(s.scanResults, s.host + ":" + s.port, picked, dismissed, 0, 1))
            }
            Widgets.button(composer, { onDismiss.invoke() }, null, true) { Widgets.text(composer, "Cancel", null) }
            Widgets.button(composer, { onConfirm.invoke() }, null, true) { Widgets.text(composer, "Save", null) }
        }
        // Dismissing the dialog from outside runs the same onDismiss as Cancel.
        dialog.onDismiss = { onDismiss.invoke() }
    }

    /** A one-argument callback. */
    private class ValueCallbacks(private val action: (Any?) -> Unit) : Function1 {
        override fun invoke(p1: Any?): Any? = action(p1)
    }
}
