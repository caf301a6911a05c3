package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.TraktLikedList
import com.calnevik.companion.data.model.TraktList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The user's own and liked Trakt lists as the lists sync (ListSyncCoroutine) reads them, and the lists opened, latest first. */
class TraktListsRepository(private val app: CalneVikApp) {
    data class Lists(
        val ownLists: List<TraktList> = emptyList(),
        val likedLists: List<TraktLikedList> = emptyList(),
        val opened: List<Int> = emptyList(),
    )

    class Store {
        val state = MutableStateFlow(Lists())
    }

    val store = Store()

    suspend fun refresh() {
        val own = app.traktService.getMyLists()
        val liked = app.traktService.getLikedLists(1, 100).body().orEmpty()
        store.state.update { it.copy(ownLists = own, likedLists = liked) }
    }

    fun markOpened(listId: Int) = store.state.update { it.copy(opened = listOf(listId) + (it.opened - listId)) }
}
