package unnamed

import kotlinx.coroutines.CoroutineScope

/** addToCloud launched as a task: variant 0 adds a magnet to TorBox's torrents, 1 an NZB link to its usenet list. */
@Suppress("UNUSED_PARAMETER")
class CloudAddCoroutine(private val viewModel: DetailsViewModel, private val link: String, completion: Any?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addToCloud(viewModel, link, variant)
}
