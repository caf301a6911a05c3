/*
 * Likes or unlikes a Trakt list and reports the result through viewModel.state. Both methods first
 * clear their pending flag and require the list owner's pathId. They send the list's numeric Trakt
 * id, or its slug when that id is null. Success and failure messages are both written to the error
 * field.
 */
package unnamed

import com.calnevik.companion.data.model.TraktList
import kotlinx.coroutines.flow.update

internal class TraktListLikeCoroutine(val viewModel: ShowViewModel, val list: TraktList) {
    suspend fun likeList() {
        // The pending like is cleared before the owner check, so even a rejected attempt dismisses
        // it.
        viewModel.state.update { it.copy(pendingLike = null) }
        val owner = list.user?.pathId
        if (owner == null) {
            viewModel.state.update { it.copy(error = "Can't like \"${list.name}\" — unknown owner") }
            return
        }
        try {
            viewModel.app.traktApi().like(owner, list.ids.trakt?.toString() ?: list.slug)
            // Removing the LIKED_LISTS timestamp from loadedAt leaves no record that this section
            // was loaded.
            viewModel.loadedAt.remove(HomeSection.LIKED_LISTS)
            viewModel.state.update { it.copy(error = "Liked \"${list.name}\"") }
        } catch (e: Exception) {
            viewModel.state.update { it.copy(error = "Failed to like list: ${e.message}") }
        }
    }

    suspend fun unlikeList() {
        viewModel.state.update { it.copy(pendingUnlike = null) }
        val owner = list.user?.pathId
        if (owner == null) {
            viewModel.state.update { it.copy(error = "Can't unlike \"${list.name}\" — unknown owner") }
            return
        }
        try {
            viewModel.app.traktApi().unlike(owner, list.ids.trakt?.toString() ?: list.slug)
            // The list is removed locally by matching slug and owner username, and entries whose
            // usernames are both null also match.
            viewModel.state.update { state ->
                state.copy(
                    likedLists = state.likedLists.filterNot {
                        it.slug == list.slug && it.user?.username == list.user?.username
                    },
                    error = "Unliked \"${list.name}\"",
                )
            }
        } catch (e: Exception) {
            viewModel.state.update { it.copy(error = "Failed to unlike list: ${e.message}") }
        }
    }
}
