package unnamed

import standin.compose.Widgets

/** The Kodi add-on's sources panel: its heading and detail, and a button that runs its action. */
object CompanionHandler {
    @JvmStatic
    fun companionContent(text: String, detail: String, onClick: Function0, viewModel: CompanionViewModel, composer: UiComposer, changed: Int) {
        val state = StateFactory.collectState(viewModel.uiState, composer).value as SourcesUiState
        Widgets.node(composer, "Column", null) {
            Widgets.text(composer, text, null)
            Widgets.text(composer, detail, null)
            state.message?.let { Widgets.text(composer, it, null) }
            Widgets.button(composer, { onClick.invoke() }, null, !state.isLoading) { Widgets.text(composer, "Sources", null) }
        }
    }
}
