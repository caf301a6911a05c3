/*
 * Renders the TorBox cloud screen, a magnet-link entry with a chooser dialog, and the Real-Debrid
 * screen. torBox reads DetailsViewModel's state as TorBoxUiState. With no item open, ScreenContent
 * variant 3 lists the current tab. Once an item is selected, its files are shown and fetched again
 * every SELECTED_REFRESH_MS until the selection changes. The AirLock and delete confirmations live
 * in remembered booleans that the buttons set and the dialogs clear. realDebrid collects
 * DownloadsViewModel.uiState and passes a header lambda and a showAllFiles holder to
 * TorrentListLambda variant 5.
 */
package unnamed

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.viewModelScope
import android.content.Intent
import com.calnevik.companion.data.model.TbFile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import standin.compose.Widgets
import standin.compose.Effects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cloud screens: TorBox (torrents and usenet tabs over ScreenContent's cloud tabs, adding a magnet or an NZB
 * link, the open item's files) and Real-Debrid (torrents and downloads tabs over ScreenContent's downloads tabs,
 * a torrent's info and files).
 */
object CloudScreens {
    @JvmStatic
    fun torBox(composer: UiComposer) {
        val vm = ViewModelLookup.get<DetailsViewModel>(DetailsViewModel::class.java, Widgets.owner, null, composer)
        // Collecting the state makes the screen recompose on each update; the cast assumes the
        // flow holds a TorBoxUiState.
        val state = StateFactory.collectState(vm.state, composer)
        val s = state.value as TorBoxUiState
        Widgets.node(composer, "Column", null) {
            Widgets.node(composer, "Row", null) {
                // There is one button per CloudProvider, and the current tab is bracketed: on the
                // usenet tab the labels read "Torrents" and "[Usenet]". Clicking a tab calls
                // refreshSection for it, even when it is already current.
                for (tab in CloudProvider.values()) {
                    val label = if (tab == CloudProvider.TORRENTS) "Torrents" else "Usenet"
                    Widgets.button(composer, { vm.refreshSection(tab) }, null, true) { Widgets.text(composer, if (tab == s.tab) "[$label]" else label, null) }
                }
                // The tab's ordinal picks the section for SourceRefreshJob (0 torrents, 1 usenet).
                // The job runs in the view model's scope, and the button stays disabled while a
                // load is running.
                Widgets.button(composer, { vm.viewModelScope.launch { SourceRefreshJob(s.tab.ordinal, vm).run() } }, null, !s.isLoading) {
                    Widgets.text(composer, "Refresh", null)
                }
            }
            // remember keeps the flag across recompositions; the delete action sets it and the
            // delete dialog reads and clears it.
            val confirmDelete = remember(composer) { mutableStateOf(false) }
            val linkLabel = if (s.tab == CloudProvider.TORRENTS) "Magnet link" else "NZB link"
            val link = remember(composer) { mutableStateOf("") }
            Widgets.field(composer, linkLabel, link.value, { link.value = it }, null, !s.isAdding)
            // The link is read before the field is cleared, so the typed text is what gets added.
            // The button is disabled while an add is running or while the field is blank.
            Widgets.button(composer, { val l = link.value; link.value = ""; MultiActionFunction(vm, 8).n(l) }, null,
                !s.isAdding && link.value.isNotBlank()) { Widgets.text(composer, "Add to cloud", null) }
            if (s.isLoading) Widgets.text(composer, "Loading…", null)
            s.error?.let { Widgets.text(composer, it, null) }
            s.playMessage?.let { Widgets.text(composer, it, null) }
            val selected = s.selected
            if (selected == null) {
                ScreenContent(vm, state, 3).invoke(b(), composer, 0)
            } else {
                Widgets.text(composer, selected.name, null)
                // Clearing the selection makes the next composition show the tab list again.
                Widgets.button(composer, { vm.clearError(); vm.state.update { it.copy(selected = null) } }, null, true) { Widgets.text(composer, "Close", null) }
                // While an item is open, its files and AirLock state are fetched again on a timer (the main looper's).
                val tick: suspend CoroutineScope.() -> Unit = {
                    withContext(Dispatchers.Main) {
                        while (true) {
                            delay(SELECTED_REFRESH_MS)
                            SearchCoroutine().loadDownload(vm, selected.id, selected.isUsenet)
                        }
                    }
                }
                // The effect is keyed on the (id, isUsenet) pair, so opening another item restarts
                // the loop, and the loop otherwise runs until the effect is cancelled. With 10_000
                // ms, the first reload comes ten seconds after an item opens.
                Effects.launched(composer, selected.id to selected.isUsenet, tick)
                val confirmAirlock = remember(composer) { mutableStateOf(false) as u62<Boolean> }
                Widgets.button(composer, { StateToggleLambda(selected, vm, confirmAirlock).e() }, null, true) {
                    // The label follows selected.airlocked, so it changes once a reload brings the
                    // new state.
                    Widgets.text(composer, if (selected.airlocked) "AirLock: on" else "AirLock: off", null)
                }
                if (confirmAirlock.value) {
                    val dialog = Widgets.node(composer, "Dialog", null) {
                        Widgets.text(composer, "Turn off AirLock for \"${selected.name}\"?", null)
                        Widgets.button(composer, { StateToggleLambda(vm, selected, confirmAirlock).e() }, null, true) {
                            Widgets.text(composer, "Turn off", null)
                        }
                        Widgets.button(composer, { confirmAirlock.value = false }, null, true) { Widgets.text(composer, "Cancel", null) }
                    }
                    // Dismissing the dialog only lowers the flag and leaves AirLock as it was.
                    dialog.onDismiss = { confirmAirlock.value = false }
                }
                // The delete action ignores its file argument: every file's delete asks to remove
                // the whole item, as the dialog text says.
                val delete = Action1 { confirmDelete.value = true }
                // Sharing is launched in viewModelScope, so it continues even if the file row
                // leaves composition.
                val share = Action1 { file -> vm.viewModelScope.launch { shareFile(vm, selected, file as TbFile) } }
                Widgets.node(composer, "List", null) {
                    for (file in selected.files) {
                        fileRow(vm, selected, file, composer)
                        // Each file row is followed by its actions, which get the shared delete
                        // and share callbacks and the file name, or "" when the name is null.
                        Widgets.call(composer, FileActionsLambda(delete, file, file.name ?: "", share))
                    }
                }
                if (confirmDelete.value) {
                    val dialog = Widgets.node(composer, "Dialog", null) {
                        Widgets.text(composer, "Delete \"${selected.name}\" from your TorBox cloud?", null)
                        // The flag is cleared before the delete is launched, so the dialog closes
                        // at once rather than after the call.
                        Widgets.button(composer, { confirmDelete.value = false; vm.viewModelScope.launch { deleteItem(vm, selected) } }, null, true) {
                            Widgets.text(composer, "Delete item", null)
                        }
                        Widgets.button(composer, { confirmDelete.value = false }, null, true) { Widgets.text(composer, "Cancel", null) }
                    }
                    dialog.onDismiss = { confirmDelete.value = false }
                }
            }
        }
    }

    /** A magnet link typed in, and the "Add magnet to…" chooser: Real Debrid or TorBox. */
    @JvmStatic
    fun addMagnet(composer: UiComposer) {
        // The !! throws when no context is available; the cast requires the application to be
        // CalneVikApp.
        val app = Widgets.context()!!.applicationContext as com.calnevik.companion.CalneVikApp
        val link = remember(composer) { mutableStateOf("") }
        val chooser = remember(composer) { mutableStateOf<Any?>(null) as u62<Any?> }
        val scope = remember(composer) { ViewScope() }
        Widgets.node(composer, "Column", null) {
            Widgets.field(composer, "Magnet link", link.value, { link.value = it }, null, true)
            // The trimmed link is wrapped in a MagnetRequest, and a non-null request opens the
            // chooser. Whitespace-only input keeps the button disabled.
            Widgets.button(composer, { chooser.value = MagnetRequest(link.value.trim()) }, null, link.value.isNotBlank()) {
                Widgets.text(composer, "Add magnet to…", null)
            }
            val request = chooser.value as MagnetRequest?
            if (request != null) {
                val dialog = Widgets.node(composer, "Dialog", null) {
                    Widgets.text(composer, "Add magnet to…", null)
                    // Both destinations are disabled while request.isSending, so one request
                    // cannot be sent twice.
                    Widgets.button(composer, { PlaybackActionLambda(scope, chooser, app, 0).e() }, null, !request.isSending) { Widgets.text(composer, "Real Debrid", null) }
                    Widgets.button(composer, { PlaybackActionLambda(scope, chooser, app, 1).e() }, null, !request.isSending) { Widgets.text(composer, "TorBox", null) }
                    request.message?.let { Widgets.text(composer, it, null) }
                    Widgets.button(composer, { chooser.value = null }, null, true) { Widgets.text(composer, "Close", null) }
                }
                dialog.onDismiss = { chooser.value = null }
            }
        }
    }

    /**
     * Action1 adapts a Kotlin lambda to the Function1 interface that FileActionsLambda takes.
     */
    private class Action1(private val action: (Any?) -> Unit) : Function1 {
        override fun invoke(p1: Any?): Any? = action(p1)
    }

    /** Deletes the item from the cloud (TorBox's control delete), closes it and reloads its list. */
    private suspend fun deleteItem(vm: DetailsViewModel, item: EditRequest) = controlDownload(vm, item)

    /** Shares the file's link through the share sheet. */
    private suspend fun shareFile(vm: DetailsViewModel, item: EditRequest, file: TbFile) {
        // When resolveLink gives null, nothing is shared.
        val link = vm.resolveLink(item, file.id) ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // The activity is started from the application context rather than an Activity, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK. The chooser title is shortName, or name
        // when shortName is null.
        vm.app.startActivity(Intent.createChooser(send, file.shortName ?: file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun fileRow(vm: DetailsViewModel, item: EditRequest, file: TbFile, composer: UiComposer) {
        Widgets.node(composer, "Row", null) {
            // The name falls back from shortName to name to "", followed by the size as formatted
            // by EmptyStateText.sizeText.
            Widgets.text(composer, (file.shortName ?: file.name ?: "") + " · " + EmptyStateText.sizeText(file.size), null)
            Widgets.button(composer, { vm.viewModelScope.launch { vm.downloadFile(item, file) } }, null, true) { Widgets.text(composer, "Download", null) }
            Widgets.button(composer, { vm.viewModelScope.launch { vm.sendFileToKodi(item, file) } }, null, true) { Widgets.text(composer, "Play on Kodi", null) }
        }
    }

    /**
     * The Real-Debrid screen (TorrentListLambda's variant 5): under the header (Refresh, Close while a torrent is open,
     * the last message), the open torrent's files, or the tabs with their lists.
     */
    @JvmStatic
    fun realDebrid(composer: UiComposer) {
        val vm = ViewModelLookup.get<DownloadsViewModel>(DownloadsViewModel::class.java, Widgets.owner, null, composer)
        val state = StateFactory.collectState(vm.uiState, composer)
        // The holder reads showAllFiles from the current state each time it is read, so
        // TorrentListLambda sees the latest value without being rebuilt.
        val showAllFiles = object : UiStateHolder {
            override val value: Any? get() = (state.value as DownloadsUiState).showAllFiles
        }
        val header = ComposableLambdas.composableLambda(0, { c: Any?, _: Any? ->
            val s = state.value as DownloadsUiState
            Widgets.node(composer, "Row", null) {
                if (s.torrent != null) Widgets.button(composer, { vm.closeTorrent() }, null, true) { Widgets.text(composer, "Close", null) }
                Widgets.button(composer, { vm.refresh() }, null, !s.isRefreshing) { Widgets.text(composer, "Refresh", null) }
            }
            s.message?.let { Widgets.text(composer, it, null) }
            // The error line appears only while a torrent is open.
            if (s.torrent != null) s.error?.let { Widgets.text(composer, it, null) }
        }, composer)
        // Zero padding on all four sides, with no changed bits passed.
        TorrentListLambda(header, vm, showAllFiles, state, 5).invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 0)
    }
}

/** How often an open TorBox item is fetched again (ms). */
const val SELECTED_REFRESH_MS = 10_000L
