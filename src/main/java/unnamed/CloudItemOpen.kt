package unnamed

import com.calnevik.companion.data.model.TbTorrent
import com.calnevik.companion.data.model.TbUsenet
import kotlinx.coroutines.flow.update

/** Opens a TorBox item (13 a torrent, 14 a usenet download): it becomes the selected item, and its links refresh when stale. */
class CloudItemOpen(private val viewModel: DetailsViewModel, private val kind: Int, private val item: Any) : Function0 {
    override fun invoke(): Any? {
        if (kind == 13) {
            val torrent = item as TbTorrent
            viewModel.state.update { it.copy(selected = EditRequest(torrent.id, torrent.name ?: "Torrent", false, torrent.files, torrent.airlocked)) }
            viewModel.refreshIfStale(torrent.id, false)
        } else {
            val usenet = item as TbUsenet
            viewModel.state.update { it.copy(selected = EditRequest(usenet.id, usenet.name ?: "Usenet", true, usenet.files, usenet.airlocked)) }
            viewModel.refreshIfStale(usenet.id, true)
        }
        return Unit
    }
}
