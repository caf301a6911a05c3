package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads one more page of the Real-Debrid torrents (kind 1) or downloads (kind 0); a page after the first is added to
 * the list shown (append).
 */
class DownloadsPageTask(
    private val vm: DownloadsViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") append: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.load(if (kind == 1) DownloadsTab.TORRENTS else DownloadsTab.DOWNLOADS, page)
    }
}
