/*
 * Loads one home-screen section into the owner's shared state flow, with variant choosing it: 0
 * calendar, 1 continue watching, 2 liked lists, 3 my lists, 4 recent history, and any other value
 * runs a service task. Each numbered branch sets its loading flags, calls a service, records the
 * success time in owner.loadedAt under its section key, and then writes the result while clearing
 * isLoading and isRefreshing. Every branch catches Exception and turns it into the state's error
 * message with both flags cleared. The loadedAt stamp follows the service call, so a failed call
 * never updates it.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * The variant is fixed at construction, so each instance always loads the same section each time
 * it is invoked.
 */
internal class SectionLoader(private val variant:Int, private val owner:ShowViewModel) {
    suspend operator fun invoke() {
        when (variant) {
        0 -> {
            // ── CALENDAR — 14 days from today
            val state = owner.state
            // This sets the loading flag and drops any earlier error before the fetch starts, so
            // an old message is not shown beside a new load.
            state.update { it.copy(isLoading = true, error = null) }
            try {
                    // LocalDate.toString yields the ISO year-month-day form of today, and 14 is
                    // passed as the day count.
                    val calendar = owner.app.traktService.getCalendar(LocalDate.now().toString(), 14)
                    // This is stamped only after getCalendar returns, so a thrown call leaves the
                    // previous time in place.
                    owner.loadedAt[HomeSection.CALENDAR] = System.currentTimeMillis()
                    state.update {     it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        calendar = calendar,
                    )
             }
        } catch (e: Exception) {
                    state.update { it.copy(isLoading = false, isRefreshing = false, error = e.message) }
                }
        }
        1 -> {
            // ── CONTINUE WATCHING: cached result first (only while the row is empty), then a fresh load
            val state = owner.state
            val cached = owner.continueWatching.loadCached()
            // A cached result is shown only when the row is still empty, which gives instant
            // content without a spinner. If posters are already shown, or no cache exists, the
            // branch sets isLoading instead.
            if (cached != null && state.value.continueWatchingPosters.isEmpty()) {
                state.update {
                    it.copy(
                        continueWatchingPosters = cached.posterPathsByTmdb,
                        watchedShows = cached.shows,
                        continueWatchingProgress = cached.progressBySlug,
                    )
                }
            } else {
                state.update { it.copy(isLoading = true, error = null) }
            }
            try {
                    // The fresh load runs in both cases and overwrites all three cached fields
                    // when it succeeds.
                    val cw = owner.continueWatching.loadContinueWatching(owner.app.traktService, owner.app.tmdbService)
                    owner.loadedAt[HomeSection.CONTINUE_WATCHING] = System.currentTimeMillis()
                    state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            continueWatchingPosters = cw.posterPathsByTmdb,
                            watchedShows = cw.shows,
                            continueWatchingProgress = cw.progressBySlug,
                        )
                    }
                } catch (e: Exception) {
                    state.update { it.copy(isLoading = false, isRefreshing = false, error = e.message) }
                }
        }
        2 -> {
            // ── LIKED LISTS (first page, up to 50)
            val state = owner.state
            state.update { it.copy(isLoading = true, error = null) }
            try {
                    // A null response body becomes an empty list, so an empty reply clears
                    // likedLists rather than failing.
                    val likedLists = owner.app.traktService.getLikedLists(
                    page = 1,
                    limit = 50,
                ).body().orEmpty()
                    owner.loadedAt[HomeSection.LIKED_LISTS] = System.currentTimeMillis()
                    state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            likedLists = likedLists.map { liked -> liked.list },
                        )
                    }
             }
        catch (e: Exception) {
                    state.update { it.copy(isLoading = false, isRefreshing = false, error = e.message) }
                }
        }
        3 -> {
            // ── MY LISTS
            val state = owner.state
            state.update { it.copy(isLoading = true, error = null) }
            try {
                    val myLists = owner.app.traktService.getMyLists()
                    owner.loadedAt[HomeSection.MY_LISTS] = System.currentTimeMillis()
                    state.update { it.copy(isLoading = false, isRefreshing = false, myLists = myLists) }
             }
        catch (e: Exception) {
                    state.update { it.copy(isLoading = false, isRefreshing = false, error = e.message) }
                }
        }
        4 -> {
            // ── RECENT (first page of history; more pages exist when the page count is above 1)
            val state = owner.state
            state.update { it.copy(isLoading = true, error = null) }
            try {
                    val response = owner.app.traktService.fetchRecentHistory(page = 1)
                    val history = response.body() ?: emptyList()
                    // A missing or non-numeric header falls back to 1, which means no further
                    // pages. For example, "3" gives hasMore true, while "1" or an absent header
                    // gives false.
                    val pageCount = response.headers()["X-Pagination-Page-Count"]?.toIntOrNull() ?: 1
                    owner.loadedAt[HomeSection.RECENT] = System.currentTimeMillis()
                    state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            recentHistory = history,
                            recentHistoryPage = 1,
                            recentHistoryHasMore = 1 < pageCount,
                        )
                    }
                } catch (e: Exception) {
                    state.update { it.copy(isLoading = false, isRefreshing = false, error = e.message) }
                }
        }
        else -> {
            // Runs the task inside a child coroutine scope; a failure surfaces as the error message.
            val state = owner.state
            state.update { it.copy(isLoading = true, error = null) }
            try {
                val traktService = owner.app.traktService
                // coroutineScope waits for every coroutine started inside it and rethrows a
                // child's failure here, where the catch below records it.
                coroutineScope(ServiceTask(owner, traktService, null, 11))
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, isRefreshing = false, error = e.message) }
            }
        }
        }
    }
}
