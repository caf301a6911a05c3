package unnamed

import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.CalneVikSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import standin.compose.Effects
import standin.compose.Widgets

/**
 * The Kodi add-on's sources panel for one title (text), loaded with the add-on query detail: loading, each source by its
 * label (choosing one plays it on Kodi), or the error. Close (or back) cancels a load and runs onClick (ActionTask 10).
 */
object CompanionHandler {
    @JvmStatic
    fun companionContent(text: String, detail: String, onClick: Function0, viewModel: CompanionViewModel, composer: UiComposer, changed: Int) {
        val state = StateFactory.collectState(viewModel.uiState, composer).value as SourcesUiState
        val close = ActionTask(viewModel, 10, NoArgFunction { onClick.invoke() })
        val dialog = Widgets.node(composer, "Dialog", null) {
            val load: suspend CoroutineScope.() -> Unit = { viewModel.loadSources(detail) }
            Effects.launched(composer, detail, load)
            Widgets.text(composer, text, null)
            if (state.isLoading) Widgets.text(composer, "Loading…", null)
            for (source in state.sources) {
                Widgets.button(composer, { viewModel.play(source) }, null, true) { Widgets.text(composer, source.label, null) }
            }
            state.error?.let { Widgets.text(composer, it, null) }
            state.message?.let { Widgets.text(composer, it, null) }
            Widgets.button(composer, { close.call() }, null, true) { Widgets.text(composer, "Close", null) }
        }
        dialog.onDismiss = { close.call() }
    }
}

/** Loads the add-on's sources for request (the query after mode=app_list_sources&), a running load cancelled first. */
fun CompanionViewModel.loadSources(request: String) {
    currentJob?.cancel()
    uiState.value = SourcesUiState(request, true, emptyList(), null, null)
    currentJob = viewModelScope.launch { SourceListLoadLambda(this@loadSources, request) }
}

/** Plays a source's plugin URL on Kodi; the outcome is the panel's message. */
fun CompanionViewModel.play(source: CalneVikSource): Job = viewModelScope.launch {
    val message = try {
        loadInfo().playFile(source.url)
        "Playing ${source.label} on Kodi…"
    } catch (e: Exception) {
        "Failed to send play command: ${e.message}"
    }
    uiState.update { it.copy(message = message) }
}
