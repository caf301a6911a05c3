/*
 * Holds one immutable snapshot of screen state: tab, loading flags, error, watched shows with
 * progress and posters, own and liked lists, an opened list's items with paging, watchlists with
 * ratings, history with paging, calendar, dialog targets and list-search paging. All fields are
 * final and set once in the constructor, so a change means building a new object. The static copy
 * does that by merging a prior state with new arguments under two bit masks. equals, hashCode and
 * toString cover the forty constructor parameters in declaration order. page, hasMore, filter and
 * sortOrder repeat values set from the same arguments and are left out of those three methods.
 */
package unnamed;

import com.calnevik.companion.data.model.TraktList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class TraktUiState {
    /**
     * Compared by reference in equals, and it must be non-null because hashCode calls
     * tab.hashCode() directly.
     */
    public final TraktTab tab;
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * May be null: equals compares it with the null-safe Intrinsics.areEqual, and hashCode adds 0
     * for null.
     */
    public final String error;
    public final List watchedShows;
    /**
     * Keyed by String with TraktShowProgress values. hashCode calls hashCode on this map directly,
     * so it must be non-null. The same holds for continueWatchingPosters, listItemTypeMap and both
     * watchlist rating maps.
     */
    public final Map<String, com.calnevik.companion.data.model.TraktShowProgress> showProgressMap;
    public final Map continueWatchingPosters;
    public final List myLists;
    public final List<TraktList> likedLists;
    public final List listItems;
    public final List listItemsEnriched;
    public final Map listItemTypeMap;
    /**
     * With listItemHasMore and listItemIsLoadingMore, this tracks paging for the opened list. That
     * paging is kept apart from the history and list-search paging, and each has its own page,
     * hasMore and isLoadingMore.
     */
    public final int listItemPage;
    public final boolean listItemHasMore;
    public final boolean listItemIsLoadingMore;
    /**
     * equals calls equals on this instance's selectedListName, selectedListSlug and
     * selectedListUser directly, so all three need to be non-null on any state that equals is
     * called on.
     */
    public final String selectedListName;
    public final String selectedListSlug;
    public final String selectedListUser;
    public final List watchlistMovies;
    public final List watchlistShows;
    public final Map watchlistMovieRatings;
    public final Map watchlistShowRatings;
    public final List recentHistory;
    public final List calendar;
    /**
     * History paging, covered by fieldMask bits 16777216 to 67108864 in copy.
     */
    public final int recentHistoryPage;
    public final boolean recentHistoryHasMore;
    public final boolean recentHistoryIsLoadingMore;
    public final boolean showCreateListDialog;
    /**
     * May be null. equals and hashCode treat null as an ordinary value, with null hashing to 0;
     * the same applies to listToLike and listToUnlike.
     */
    public final TraktList listToDelete;
    public final String playMessage;
    public final boolean listSearchActive;
    /**
     * Like the selected-list strings, this needs to be non-null because equals calls
     * listSearchQuery.equals directly.
     */
    public final String listSearchQuery;
    public final List listSearchResults;
    /**
     * List-search paging. It sits entirely in extraMask in copy, at bits 2, 4 and 8.
     */
    public final int listSearchPage;
    public final boolean listSearchHasMore;
    public final boolean listSearchIsLoadingMore;
    public final boolean isSearchingLists;
    public final boolean listSearchPerformed;
    public final TraktList listToLike;
    public final TraktList listToUnlike;
    /** The opened list's paging, read as hasMore (listItemHasMore), page (listItemPage), filter (selectedListSlug) and sortOrder (selectedListUser). */
    public final boolean hasMore;
    /**
     * These are filled from the same constructor arguments as their sources, so they always match
     * them. Leaving them out of equals and hashCode therefore never makes two states compare
     * differently.
     */
    public final int page;
    public final String filter;
    public final String sortOrder;

    /**
     * Stores each argument as given, with no checks and no copies. Lists and maps are kept by
     * reference, so a caller that later mutates one changes what this state holds.
     */
    public TraktUiState(TraktTab tab, boolean isLoading, boolean isRefreshing, String error, List watchedShows, Map showProgressMap, Map continueWatchingPosters, List myLists, List likedLists, List listItems, List listItemsEnriched, Map listItemTypeMap, int listItemPage, boolean listItemHasMore, boolean listItemIsLoadingMore, String selectedListName, String selectedListSlug, String selectedListUser, List watchlistMovies, List watchlistShows, Map watchlistMovieRatings, Map watchlistShowRatings, List recentHistory, List calendar, int recentHistoryPage, boolean recentHistoryHasMore, boolean recentHistoryIsLoadingMore, boolean showCreateListDialog, TraktList listToDelete, String playMessage, boolean listSearchActive, String listSearchQuery, List listSearchResults, int listSearchPage, boolean listSearchHasMore, boolean listSearchIsLoadingMore, boolean isSearchingLists, boolean listSearchPerformed, TraktList listToLike, TraktList listToUnlike) {
        this.tab = tab;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.watchedShows = watchedShows;
        this.showProgressMap = showProgressMap;
        this.continueWatchingPosters = continueWatchingPosters;
        this.myLists = myLists;
        this.likedLists = likedLists;
        this.listItems = listItems;
        this.listItemsEnriched = listItemsEnriched;
        this.listItemTypeMap = listItemTypeMap;
        this.listItemPage = listItemPage;
        // page receives the same value as listItemPage, so the two cannot differ on any instance.
        this.page = listItemPage;
        this.listItemHasMore = listItemHasMore;
        this.hasMore = listItemHasMore;
        this.listItemIsLoadingMore = listItemIsLoadingMore;
        this.selectedListName = selectedListName;
        this.selectedListSlug = selectedListSlug;
        // filter holds the slug and sortOrder holds the user, exactly as passed in.
        this.filter = selectedListSlug;
        this.selectedListUser = selectedListUser;
        this.sortOrder = selectedListUser;
        this.watchlistMovies = watchlistMovies;
        this.watchlistShows = watchlistShows;
        this.watchlistMovieRatings = watchlistMovieRatings;
        this.watchlistShowRatings = watchlistShowRatings;
        this.recentHistory = recentHistory;
        this.calendar = calendar;
        this.recentHistoryPage = recentHistoryPage;
        this.recentHistoryHasMore = recentHistoryHasMore;
        this.recentHistoryIsLoadingMore = recentHistoryIsLoadingMore;
        this.showCreateListDialog = showCreateListDialog;
        this.listToDelete = listToDelete;
        this.playMessage = playMessage;
        this.listSearchActive = listSearchActive;
        this.listSearchQuery = listSearchQuery;
        this.listSearchResults = listSearchResults;
        this.listSearchPage = listSearchPage;
        this.listSearchHasMore = listSearchHasMore;
        this.listSearchIsLoadingMore = listSearchIsLoadingMore;
        this.isSearchingLists = isSearchingLists;
        this.listSearchPerformed = listSearchPerformed;
        this.listToLike = listToLike;
        this.listToUnlike = listToUnlike;
    }

    // A set bit in fieldMask / extraMask keeps the value from the given state instead of the argument.
    public static TraktUiState copy(TraktUiState state, TraktTab tab, boolean isLoading, boolean isRefreshing, String error, ArrayList watchedShows, LinkedHashMap showProgressMap, Map continueWatchingPosters, List myLists, ArrayList likedLists, List listItems, List listItemsEnriched, Map listItemTypeMap, int listItemPage, boolean listItemHasMore, boolean listItemIsLoadingMore, String selectedListName, String selectedListSlug, String selectedListUser, List watchlistMovies, List watchlistShows, Map watchlistMovieRatings, Map watchlistShowRatings, List recentHistory, List calendar, int recentHistoryPage, boolean recentHistoryHasMore, boolean recentHistoryIsLoadingMore, boolean showCreateListDialog, TraktList listToDelete, String playMessage, boolean listSearchActive, String listSearchQuery, List listSearchResults, int listSearchPage, boolean listSearchHasMore, boolean listSearchIsLoadingMore, boolean isSearchingLists, boolean listSearchPerformed, TraktList listToLike, TraktList listToUnlike, int fieldMask, int extraMask) {
        // Bit 2^k of fieldMask stands for constructor parameter k+1, counting from tab. For
        // example, fieldMask 10 (2 + 8) keeps isLoading and error from state and takes the other
        // thirty from the arguments. watchedShows and likedLists are declared as ArrayList and
        // showProgressMap as LinkedHashMap here, so callers must pass those types even when the
        // bit is set and the argument is ignored.
        TraktTab newTab = (fieldMask & 1) != 0 ? state.tab : tab;
        boolean newIsLoading = (fieldMask & 2) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (fieldMask & 4) != 0 ? state.isRefreshing : isRefreshing;
        String newError = (fieldMask & 8) != 0 ? state.error : error;
        List newWatchedShows = (fieldMask & 16) != 0 ? state.watchedShows : watchedShows;
        Map newShowProgressMap = (fieldMask & 32) != 0 ? state.showProgressMap : showProgressMap;
        Map newContinueWatchingPosters = (fieldMask & 64) != 0 ? state.continueWatchingPosters : continueWatchingPosters;
        List newMyLists = (fieldMask & 128) != 0 ? state.myLists : myLists;
        List newLikedLists = (fieldMask & 256) != 0 ? state.likedLists : likedLists;
        List newListItems = (fieldMask & 512) != 0 ? state.listItems : listItems;
        List newListItemsEnriched = (fieldMask & 1024) != 0 ? state.listItemsEnriched : listItemsEnriched;
        Map newListItemTypeMap = (fieldMask & 2048) != 0 ? state.listItemTypeMap : listItemTypeMap;
        int newListItemPage = (fieldMask & 4096) != 0 ? state.listItemPage : listItemPage;
        boolean newListItemHasMore = (fieldMask & 8192) != 0 ? state.listItemHasMore : listItemHasMore;
        boolean newListItemIsLoadingMore = (fieldMask & 16384) != 0 ? state.listItemIsLoadingMore : listItemIsLoadingMore;
        String newSelectedListName = (fieldMask & 32768) != 0 ? state.selectedListName : selectedListName;
        String newSelectedListSlug = (fieldMask & 65536) != 0 ? state.selectedListSlug : selectedListSlug;
        String newSelectedListUser = (fieldMask & 131072) != 0 ? state.selectedListUser : selectedListUser;
        List newWatchlistMovies = (fieldMask & 262144) != 0 ? state.watchlistMovies : watchlistMovies;
        List newWatchlistShows = (fieldMask & 524288) != 0 ? state.watchlistShows : watchlistShows;
        Map newWatchlistMovieRatings = (fieldMask & 1048576) != 0 ? state.watchlistMovieRatings : watchlistMovieRatings;
        Map newWatchlistShowRatings = (fieldMask & 2097152) != 0 ? state.watchlistShowRatings : watchlistShowRatings;
        List newRecentHistory = (fieldMask & 4194304) != 0 ? state.recentHistory : recentHistory;
        List newCalendar = (fieldMask & 8388608) != 0 ? state.calendar : calendar;
        int newRecentHistoryPage = (fieldMask & 16777216) != 0 ? state.recentHistoryPage : recentHistoryPage;
        boolean newRecentHistoryHasMore = (fieldMask & 33554432) != 0 ? state.recentHistoryHasMore : recentHistoryHasMore;
        boolean newRecentHistoryIsLoadingMore = (fieldMask & 67108864) != 0 ? state.recentHistoryIsLoadingMore : recentHistoryIsLoadingMore;
        boolean newShowCreateListDialog = (fieldMask & 134217728) != 0 ? state.showCreateListDialog : showCreateListDialog;
        TraktList newListToDelete = (fieldMask & 268435456) != 0 ? state.listToDelete : listToDelete;
        String newPlayMessage = (fieldMask & 536870912) != 0 ? state.playMessage : playMessage;
        boolean newListSearchActive = (fieldMask & 1073741824) != 0 ? state.listSearchActive : listSearchActive;
        // Integer.MIN_VALUE is bit 31, the sign bit, so listSearchQuery uses the 32nd and last bit
        // of fieldMask. An int has no room for the remaining eight fields, which is why they move
        // to extraMask.
        String newListSearchQuery = (fieldMask & Integer.MIN_VALUE) != 0 ? state.listSearchQuery : listSearchQuery;
        // extraMask bits 1 through 128 cover listSearchResults through listToUnlike in order.
        // extraMask 255 keeps all eight from state, and 0 takes all eight from the arguments.
        List newListSearchResults = (extraMask & 1) != 0 ? state.listSearchResults : listSearchResults;
        int newListSearchPage = (extraMask & 2) != 0 ? state.listSearchPage : listSearchPage;
        boolean newListSearchHasMore = (extraMask & 4) != 0 ? state.listSearchHasMore : listSearchHasMore;
        boolean newListSearchIsLoadingMore = (extraMask & 8) != 0 ? state.listSearchIsLoadingMore : listSearchIsLoadingMore;
        boolean newIsSearchingLists = (extraMask & 16) != 0 ? state.isSearchingLists : isSearchingLists;
        boolean newListSearchPerformed = (extraMask & 32) != 0 ? state.listSearchPerformed : listSearchPerformed;
        TraktList newListToLike = (extraMask & 64) != 0 ? state.listToLike : listToLike;
        TraktList newListToUnlike = (extraMask & 128) != 0 ? state.listToUnlike : listToUnlike;
        // Passes the merged values to HomeUiState's constructor in the same order as this class's
        // constructor. The given state is only read and is left unchanged.
        return new HomeUiState(newTab, newIsLoading, newIsRefreshing, newError, newWatchedShows, newShowProgressMap, newContinueWatchingPosters, newMyLists, newLikedLists, newListItems, newListItemsEnriched, newListItemTypeMap, newListItemPage, newListItemHasMore, newListItemIsLoadingMore, newSelectedListName, newSelectedListSlug, newSelectedListUser, newWatchlistMovies, newWatchlistShows, newWatchlistMovieRatings, newWatchlistShowRatings, newRecentHistory, newCalendar, newRecentHistoryPage, newRecentHistoryHasMore, newRecentHistoryIsLoadingMore, newShowCreateListDialog, newListToDelete, newPlayMessage, newListSearchActive, newListSearchQuery, newListSearchResults, newListSearchPage, newListSearchHasMore, newListSearchIsLoadingMore, newIsSearchingLists, newListSearchPerformed, newListToLike, newListToUnlike);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early without comparing any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and objects of other types both return false here.
        if (!(obj instanceof TraktUiState)) {
            return false;
        }
        TraktUiState other = (TraktUiState) obj;
        // Compares all forty fields in declaration order and stops at the first mismatch.
        // Primitives and tab use ==, nullable fields and collections use the null-safe
        // Intrinsics.areEqual, and the four strings use a direct equals call on this instance's
        // value.
        return this.tab == other.tab && this.isLoading == other.isLoading && this.isRefreshing == other.isRefreshing && Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.watchedShows, other.watchedShows) && Intrinsics.areEqual(this.showProgressMap, other.showProgressMap) && Intrinsics.areEqual(this.continueWatchingPosters, other.continueWatchingPosters) && Intrinsics.areEqual(this.myLists, other.myLists) && Intrinsics.areEqual(this.likedLists, other.likedLists) && Intrinsics.areEqual(this.listItems, other.listItems) && Intrinsics.areEqual(this.listItemsEnriched, other.listItemsEnriched) && Intrinsics.areEqual(this.listItemTypeMap, other.listItemTypeMap) && this.listItemPage == other.listItemPage && this.listItemHasMore == other.listItemHasMore && this.listItemIsLoadingMore == other.listItemIsLoadingMore && this.selectedListName.equals(other.selectedListName) && this.selectedListSlug.equals(other.selectedListSlug) && this.selectedListUser.equals(other.selectedListUser) && Intrinsics.areEqual(this.watchlistMovies, other.watchlistMovies) && Intrinsics.areEqual(this.watchlistShows, other.watchlistShows) && Intrinsics.areEqual(this.watchlistMovieRatings, other.watchlistMovieRatings) && Intrinsics.areEqual(this.watchlistShowRatings, other.watchlistShowRatings) && Intrinsics.areEqual(this.recentHistory, other.recentHistory) && Intrinsics.areEqual(this.calendar, other.calendar) && this.recentHistoryPage == other.recentHistoryPage && this.recentHistoryHasMore == other.recentHistoryHasMore && this.recentHistoryIsLoadingMore == other.recentHistoryIsLoadingMore && this.showCreateListDialog == other.showCreateListDialog && Intrinsics.areEqual(this.listToDelete, other.listToDelete) && Intrinsics.areEqual(this.playMessage, other.playMessage) && this.listSearchActive == other.listSearchActive && this.listSearchQuery.equals(other.listSearchQuery) && Intrinsics.areEqual(this.listSearchResults, other.listSearchResults) && this.listSearchPage == other.listSearchPage && this.listSearchHasMore == other.listSearchHasMore && this.listSearchIsLoadingMore == other.listSearchIsLoadingMore && this.isSearchingLists == other.isSearchingLists && this.listSearchPerformed == other.listSearchPerformed && Intrinsics.areEqual(this.listToLike, other.listToLike) && Intrinsics.areEqual(this.listToUnlike, other.listToUnlike);
    }

    @Override
    public final int hashCode() {
        // The nested calls fold values inside-out: tab's hash times 31 first, then isLoading, then
        // isRefreshing. Every later step follows declaration order, so the hash covers the same
        // fields in the same sequence that equals compares.
        int result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(this.tab.hashCode() * 31, 31, this.isLoading), 31, this.isRefreshing);
        String error = this.error;
        // A null error adds 0. For example, with result 10 and error null, the new result is (10 +
        // 0) * 31 = 310.
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = DataClassHelpers.hashList(this.watchedShows, result, 31);
        // The maps are hashed through a direct hashCode call, so null here throws rather than
        // hashing to 0.
        result = (this.showProgressMap.hashCode() + result) * 31;
        result = (this.continueWatchingPosters.hashCode() + result) * 31;
        result = DataClassHelpers.hashList(this.myLists, result, 31);
        result = DataClassHelpers.hashList(this.likedLists, result, 31);
        result = DataClassHelpers.hashList(this.listItems, result, 31);
        result = DataClassHelpers.hashList(this.listItemsEnriched, result, 31);
        result = (this.listItemTypeMap.hashCode() + result) * 31;
        // Read inside-out: listItemPage is folded first, then listItemHasMore and
        // listItemIsLoadingMore, then the selected list's name, slug and user.
        result = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.listItemPage, result, 31), 31, this.listItemHasMore), 31, this.listItemIsLoadingMore), 31, this.selectedListName), 31, this.selectedListSlug), 31, this.selectedListUser);
        result = DataClassHelpers.hashList(this.watchlistMovies, result, 31);
        result = DataClassHelpers.hashList(this.watchlistShows, result, 31);
        result = (this.watchlistMovieRatings.hashCode() + result) * 31;
        result = (this.watchlistShowRatings.hashCode() + result) * 31;
        result = DataClassHelpers.hashList(this.recentHistory, result, 31);
        result = DataClassHelpers.hashList(this.calendar, result, 31);
        // Folds recentHistoryPage, recentHistoryHasMore and recentHistoryIsLoadingMore, then
        // showCreateListDialog.
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.recentHistoryPage, result, 31), 31, this.recentHistoryHasMore), 31, this.recentHistoryIsLoadingMore), 31, this.showCreateListDialog);
        TraktList listToDelete = this.listToDelete;
        result = (result + (listToDelete == null ? 0 : listToDelete.hashCode())) * 31;
        String playMessage = this.playMessage;
        // playMessage may be null and adds 0 in that case. listSearchActive and listSearchQuery
        // are then folded on top of that result.
        result = DataClassHelpers.hashString(DataClassHelpers.hashBoolean((result + (playMessage == null ? 0 : playMessage.hashCode())) * 31, 31, this.listSearchActive), 31, this.listSearchQuery);
        result = DataClassHelpers.hashList(this.listSearchResults, result, 31);
        // Folds listSearchPage, then the four list-search flags in declaration order.
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.listSearchPage, result, 31), 31, this.listSearchHasMore), 31, this.listSearchIsLoadingMore), 31, this.isSearchingLists), 31, this.listSearchPerformed);
        TraktList listToLike = this.listToLike;
        result = (result + (listToLike == null ? 0 : listToLike.hashCode())) * 31;
        TraktList listToUnlike = this.listToUnlike;
        // The last field is added without a trailing multiply by 31, which ends the fold.
        return result + (listToUnlike == null ? 0 : listToUnlike.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all forty constructor fields in declaration order under the TraktUiState label,
        // and leaves out page, hasMore, filter and sortOrder. Null fields print as "null" through
        // string concatenation.
        return "TraktUiState(tab=" + this.tab + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", error=" + this.error + ", watchedShows=" + this.watchedShows + ", showProgressMap=" + this.showProgressMap + ", continueWatchingPosters=" + this.continueWatchingPosters + ", myLists=" + this.myLists + ", likedLists=" + this.likedLists + ", listItems=" + this.listItems + ", listItemsEnriched=" + this.listItemsEnriched + ", listItemTypeMap=" + this.listItemTypeMap + ", listItemPage=" + this.listItemPage + ", listItemHasMore=" + this.listItemHasMore + ", listItemIsLoadingMore=" + this.listItemIsLoadingMore + ", selectedListName=" + this.selectedListName + ", selectedListSlug=" + this.selectedListSlug + ", selectedListUser=" + this.selectedListUser + ", watchlistMovies=" + this.watchlistMovies + ", watchlistShows=" + this.watchlistShows + ", watchlistMovieRatings=" + this.watchlistMovieRatings + ", watchlistShowRatings=" + this.watchlistShowRatings + ", recentHistory=" + this.recentHistory + ", calendar=" + this.calendar + ", recentHistoryPage=" + this.recentHistoryPage + ", recentHistoryHasMore=" + this.recentHistoryHasMore + ", recentHistoryIsLoadingMore=" + this.recentHistoryIsLoadingMore + ", showCreateListDialog=" + this.showCreateListDialog + ", listToDelete=" + this.listToDelete + ", playMessage=" + this.playMessage + ", listSearchActive=" + this.listSearchActive + ", listSearchQuery=" + this.listSearchQuery + ", listSearchResults=" + this.listSearchResults + ", listSearchPage=" + this.listSearchPage + ", listSearchHasMore=" + this.listSearchHasMore + ", listSearchIsLoadingMore=" + this.listSearchIsLoadingMore + ", isSearchingLists=" + this.isSearchingLists + ", listSearchPerformed=" + this.listSearchPerformed + ", listToLike=" + this.listToLike + ", listToUnlike=" + this.listToUnlike + ")";
    }
}
