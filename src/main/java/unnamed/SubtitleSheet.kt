package unnamed

import standin.compose.Widgets

/**
 * The now-playing screen's subtitle sheet (a ModalBottomSheet over SubtitleSelectorLambda's track list): choosing a
 * track or Off sets it on Kodi and closes the sheet; back closes it too.
 */
object SubtitleSheet {
    @JvmStatic
    fun show(c: UiComposer, vm: PlaybackViewModel, state: PlaybackState, shown: u62<Any?>) {
        val onSelect = Function1 { index ->
            vm.setSubtitle(index as Int?)
            shown.value = false
            kotlin.Unit
        }
        val content = SubtitleSelectorLambda(0, onSelect, state.subtitles, state.currentSubtitleIndex, state.subtitleEnabled)
        Widgets.node(c, "Sheet", null) { Widgets.call(c, y00.a, content) }.onDismiss = { shown.value = false }
    }
}
