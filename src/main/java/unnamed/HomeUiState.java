/*
 * Gives TraktUiState a second name. The constructor hands its forty arguments straight to
 * TraktUiState's constructor in the same order. The class adds no fields or methods, so a
 * HomeUiState holds and does exactly what the TraktUiState it extends does.
 */
package unnamed;

import com.calnevik.companion.data.model.TraktList;

import java.util.List;
import java.util.Map;

/** The Trakt screen's state as some files name it: TraktUiState, the object the state always holds. */
public final class HomeUiState extends TraktUiState {
    /**
     * The lists and maps are raw types, so nothing here checks their element types; they must
     * already hold what TraktUiState expects.
     */
    public HomeUiState(TraktTab tab, boolean isLoading, boolean isRefreshing, String error, List watchedShows, Map showProgressMap, Map continueWatchingPosters, List myLists, List likedLists, List listItems, List listItemsEnriched, Map listItemTypeMap, int listItemPage, boolean listItemHasMore, boolean listItemIsLoadingMore, String selectedListName, String selectedListSlug, String selectedListUser, List watchlistMovies, List watchlistShows, Map watchlistMovieRatings, Map watchlistShowRatings, List recentHistory, List calendar, int recentHistoryPage, boolean recentHistoryHasMore, boolean recentHistoryIsLoadingMore, boolean showCreateListDialog, TraktList listToDelete, String playMessage, boolean listSearchActive, String listSearchQuery, List listSearchResults, int listSearchPage, boolean listSearchHasMore, boolean listSearchIsLoadingMore, boolean isSearchingLists, boolean listSearchPerformed, TraktList listToLike, TraktList listToUnlike) {
        // Arguments match by position only. Many neighbours share a type, such as the int page
        // counts and the boolean flags, so reordering either parameter list would swap values
        // without a compile error.
        super(tab, isLoading, isRefreshing, error, watchedShows, showProgressMap, continueWatchingPosters, myLists, likedLists, listItems, listItemsEnriched, listItemTypeMap, listItemPage, listItemHasMore, listItemIsLoadingMore, selectedListName, selectedListSlug, selectedListUser, watchlistMovies, watchlistShows, watchlistMovieRatings, watchlistShowRatings, recentHistory, calendar, recentHistoryPage, recentHistoryHasMore, recentHistoryIsLoadingMore, showCreateListDialog, listToDelete, playMessage, listSearchActive, listSearchQuery, listSearchResults, listSearchPage, listSearchHasMore, listSearchIsLoadingMore, isSearchingLists, listSearchPerformed, listToLike, listToUnlike);
    }
}
