package unnamed

import com.calnevik.companion.data.model.TbFile

/** The TorBox item open on the screen (TorBoxUiState.selected): a torrent, or a usenet download when isUsenet. */
data class EditRequest(
    val id: Int,
    val name: String,
    val isUsenet: Boolean,
    val files: List<TbFile>,
    val airlocked: Boolean,
) {
    /** The AirLock toggle asks before turning an item's AirLock off (StateToggleLambda). */
    @JvmField
    val requiresConfirmation = airlocked
}

/** When each item's AirLock was last changed (UpdateStateCoroutine): the same map that gates refreshIfStale. */
val DetailsViewModel.airlockUpdates get() = linkCache

/** When each tab was last loaded, as controlDownload names it. */
val DetailsViewModel.loadedTabs get() = lastLoaded
