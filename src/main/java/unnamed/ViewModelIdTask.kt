package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 7: opens the TMDB list with this id among the loaded lists, and waits for its items. */
@Suppress("UNUSED_PARAMETER")
class ViewModelIdTask(private val viewModel: SharedListsViewModel, private val id: Int, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.state.value.lists.firstOrNull { it.id == id } ?: return
        viewModel.openList(list).join()
    }
}
