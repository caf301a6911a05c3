/*
 * An immutable snapshot of list-related screen state: two auth flags, watchlist, liked and watched
 * ids, the user's Trakt and TMDB lists, and a paged lookup of the lists containing one title. The
 * constructor rejects null for its required collections and derives selectedIds from
 * listsContaining. copy$default makes modified copies by taking each field from either the old
 * instance or its argument, according to a bitmask. It always goes through the constructor, so
 * selectedIds is rebuilt on every copy. equals, hashCode and toString cover the sixteen
 * constructor fields but not the derived set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ListManagementState {
    public final boolean hasTmdbAuth;
    public final boolean hasTraktAuth;
    public final Set likedListIds;
    /**
     * Nullable; null is kept as is and yields an empty selectedIds.
     */
    public final List<com.calnevik.companion.data.model.TraktList> listsContaining;
    public final boolean listsContainingHasMore;
    public final boolean listsContainingLoading;
    public final boolean listsContainingLoadingMore;
    /**
     * Together with the loading, loadingMore and hasMore flags, this tracks paging of
     * listsContaining; the values are stored as given, with no range checks.
     */
    public final int listsContainingPage;
    public final String listsContainingTraktId;
    public final String listsContainingTraktType;
    /**
     * Nullable, like listsContaining, listsContainingTraktId and listsContainingTraktType; every
     * other reference field is required.
     */
    public final Integer listsContainingForTmdbId;
    public final Set watchedMovieIds;
    public final Map watchedShowProgress;
    public final List traktLists;
    public final List tmdbLists;
    public final Set watchlistedIds;
    /** The Trakt ids of the lists holding the title (listsContaining's), read as the list rows' selection. */
    public final Set selectedIds;

    /**
     * The parameter order differs from the field declaration order, and copy$default relies on
     * this order when it calls back in.
     */
    public ListManagementState(boolean hasTraktAuth, boolean hasTmdbAuth, Set watchlistedIds, List traktLists, List tmdbLists, Integer listsContainingForTmdbId, List listsContaining, boolean listsContainingLoading, int listsContainingPage, boolean listsContainingHasMore, boolean listsContainingLoadingMore, String listsContainingTraktId, String listsContainingTraktType, Set likedListIds, Set watchedMovieIds, Map watchedShowProgress) {
        // Each getClass call throws a NullPointerException if a required argument is null, before
        // any field is set.
        watchlistedIds.getClass();
        traktLists.getClass();
        tmdbLists.getClass();
        likedListIds.getClass();
        watchedMovieIds.getClass();
        watchedShowProgress.getClass();
        this.hasTraktAuth = hasTraktAuth;
        this.hasTmdbAuth = hasTmdbAuth;
        this.watchlistedIds = watchlistedIds;
        this.traktLists = traktLists;
        this.tmdbLists = tmdbLists;
        this.listsContainingForTmdbId = listsContainingForTmdbId;
        this.listsContaining = listsContaining;
        this.listsContainingLoading = listsContainingLoading;
        this.listsContainingPage = listsContainingPage;
        this.listsContainingHasMore = listsContainingHasMore;
        this.listsContainingLoadingMore = listsContainingLoadingMore;
        this.listsContainingTraktId = listsContainingTraktId;
        this.listsContainingTraktType = listsContainingTraktType;
        this.likedListIds = likedListIds;
        this.watchedMovieIds = watchedMovieIds;
        this.watchedShowProgress = watchedShowProgress;
        // The LinkedHashSet keeps first-seen order and drops repeats: lists with Trakt ids 7, 3, 7
        // give {7, 3}.
        java.util.LinkedHashSet<Integer> ids = new java.util.LinkedHashSet<>();
        // A null listsContaining leaves the set empty, so selectedIds is never null.
        if (listsContaining != null) {
            for (com.calnevik.companion.data.model.TraktList holding : this.listsContaining) {
                ids.add(holding.getIds().getTrakt());
            }
        }
        // The set is built once here and never updated; reflecting a new listsContaining needs a
        // new state.
        this.selectedIds = ids;
    }

    /**
     * Bit k of the last argument (1, 2, 4 and so on up to 32768) keeps the old value of the k-th
     * constructor parameter instead of the given one. Example: to change only
     * listsContainingLoading, pass 65535 − 128 = 65407; every bit except 128 is set, so every
     * other field comes from the old state.
     */
    public static ListManagementState copy$default(ListManagementState listManagementState, boolean z, boolean z2, AbstractSet abstractSet, List list, List list2, Integer num, List list3, boolean z3, int i, boolean z4, boolean z5, String str, String str2, Set set, Set set2, Map map, int i2) {
        boolean z6 = (i2 & 1) != 0 ? listManagementState.hasTraktAuth : z;
        boolean z7 = (i2 & 2) != 0 ? listManagementState.hasTmdbAuth : z2;
        Set set3 = (i2 & 4) != 0 ? listManagementState.watchlistedIds : abstractSet;
        List list4 = (i2 & 8) != 0 ? listManagementState.traktLists : list;
        List list5 = (i2 & 16) != 0 ? listManagementState.tmdbLists : list2;
        Integer num2 = (i2 & 32) != 0 ? listManagementState.listsContainingForTmdbId : num;
        List list6 = (i2 & 64) != 0 ? listManagementState.listsContaining : list3;
        boolean z8 = (i2 & 128) != 0 ? listManagementState.listsContainingLoading : z3;
        int i3 = (i2 & 256) != 0 ? listManagementState.listsContainingPage : i;
        boolean z9 = (i2 & 512) != 0 ? listManagementState.listsContainingHasMore : z4;
        boolean z10 = (i2 & 1024) != 0 ? listManagementState.listsContainingLoadingMore : z5;
        String str3 = (i2 & 2048) != 0 ? listManagementState.listsContainingTraktId : str;
        String str4 = (i2 & 4096) != 0 ? listManagementState.listsContainingTraktType : str2;
        Set set4 = (i2 & 8192) != 0 ? listManagementState.likedListIds : set;
        Set set5 = (i2 & 16384) != 0 ? listManagementState.watchedMovieIds : set2;
        Map map2 = (i2 & 32768) != 0 ? listManagementState.watchedShowProgress : map;
        // These are null checks on the instance and on the merged required values; because the old
        // values are already non-null, only a passed-in replacement can fail here.
        listManagementState.getClass();
        set3.getClass();
        list4.getClass();
        list5.getClass();
        set4.getClass();
        set5.getClass();
        map2.getClass();
        // Going through the constructor recomputes selectedIds from the merged listsContaining.
        return new ListManagementState(z6, z7, set3, list4, list5, num2, list6, z8, i3, z9, z10, str3, str4, set4, set5, map2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListManagementState)) {
                return false;
            }
            ListManagementState listManagementState = (ListManagementState) obj;
            // Intrinsics.areEqual is null-safe, so two null listsContaining values or ids compare
            // equal. selectedIds is left out because it follows from listsContaining.
            if (this.hasTraktAuth != listManagementState.hasTraktAuth || this.hasTmdbAuth != listManagementState.hasTmdbAuth || !Intrinsics.areEqual(this.watchlistedIds, listManagementState.watchlistedIds) || !Intrinsics.areEqual(this.traktLists, listManagementState.traktLists) || !Intrinsics.areEqual(this.tmdbLists, listManagementState.tmdbLists) || !Intrinsics.areEqual(this.listsContainingForTmdbId, listManagementState.listsContainingForTmdbId) || !Intrinsics.areEqual(this.listsContaining, listManagementState.listsContaining) || this.listsContainingLoading != listManagementState.listsContainingLoading || this.listsContainingPage != listManagementState.listsContainingPage || this.listsContainingHasMore != listManagementState.listsContainingHasMore || this.listsContainingLoadingMore != listManagementState.listsContainingLoadingMore || !Intrinsics.areEqual(this.listsContainingTraktId, listManagementState.listsContainingTraktId) || !Intrinsics.areEqual(this.listsContainingTraktType, listManagementState.listsContainingTraktType) || !Intrinsics.areEqual(this.likedListIds, listManagementState.likedListIds) || !Intrinsics.areEqual(this.watchedMovieIds, listManagementState.watchedMovieIds) || !Intrinsics.areEqual(this.watchedShowProgress, listManagementState.watchedShowProgress)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31, covering the same fields
        // that equals compares.
        int e = HashUtils.addBoolean(Boolean.hashCode(this.hasTraktAuth) * 31, 31, this.hasTmdbAuth);
        int i = (this.watchlistedIds.hashCode() + e) * 31;
        int f = HashUtils.addHash(this.traktLists, i, 31);
        int f1 = HashUtils.addHash(this.tmdbLists, f, 31);
        Integer num = this.listsContainingForTmdbId;
        // Nullable fields contribute 0 when null, so equal instances with null fields still hash
        // alike.
        int i1 = (f1 + (num == null ? 0 : num.hashCode())) * 31;
        List list = this.listsContaining;
        int e1 = HashUtils.addBoolean((i1 + (list == null ? 0 : list.hashCode())) * 31, 31, this.listsContainingLoading);
        int e2 = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addInt(this.listsContainingPage, e1, 31), 31, this.listsContainingHasMore), 31, this.listsContainingLoadingMore);
        String str = this.listsContainingTraktId;
        int i2 = (e2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.listsContainingTraktType;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        int i4 = (this.likedListIds.hashCode() + i3) * 31;
        int i5 = (this.watchedMovieIds.hashCode() + i4) * 31;
        return this.watchedShowProgress.hashCode() + i5;
    }

    @Override
    public final String toString() {
        return "ListManagementState(hasTraktAuth=" + this.hasTraktAuth + ", hasTmdbAuth=" + this.hasTmdbAuth + ", watchlistedIds=" + this.watchlistedIds + ", traktLists=" + this.traktLists + ", tmdbLists=" + this.tmdbLists + ", listsContainingForTmdbId=" + this.listsContainingForTmdbId + ", listsContaining=" + this.listsContaining + ", listsContainingLoading=" + this.listsContainingLoading + ", listsContainingPage=" + this.listsContainingPage + ", listsContainingHasMore=" + this.listsContainingHasMore + ", listsContainingLoadingMore=" + this.listsContainingLoadingMore + ", listsContainingTraktId=" + this.listsContainingTraktId + ", listsContainingTraktType=" + this.listsContainingTraktType + ", likedListIds=" + this.likedListIds + ", watchedMovieIds=" + this.watchedMovieIds + ", watchedShowProgress=" + this.watchedShowProgress + ")";
    }
}
