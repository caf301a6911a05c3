package unnamed

import androidx.lifecycle.viewModelScope
import com.calnevik.companion.data.model.RdDownload
import com.calnevik.companion.data.model.RdTorrentInfo
import kotlinx.coroutines.launch

/** The Real-Debrid lists' item actions: 0 opens a torrent, 1 saves a download to the device, 2 plays it on Kodi. */
class DownloadsCallback(private val viewModel: DownloadsViewModel, private val kind: Int) : Function1 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> viewModel.openTorrent((p1 as RdTorrentInfo).id)
            1 -> (p1 as RdDownload).let { viewModel.viewModelScope.launch { viewModel.startDownload(it.download, it.filename) } }
            else -> (p1 as RdDownload).let { viewModel.viewModelScope.launch { viewModel.startStream(it.download, it.filename) } }
        }
        return Unit
    }
}
