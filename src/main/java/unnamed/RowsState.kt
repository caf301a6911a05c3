package unnamed

import com.calnevik.companion.data.model.DiscoverFilters
import com.calnevik.companion.data.model.RowType

/**
 * The browse screen's state: its rows, and the row editor (type, title, filters, chosen list) with its message and
 * the lists it offers. The editor's field names are a reading of their callers.
 */
data class RowsState(
    @JvmField val rows: List<RowConfigItem>,
    val isRefreshing: Boolean,
    val showEditor: Boolean,
    @JvmField val discoverType: RowType,
    @JvmField val discoverCategoryName: String,
    @JvmField val discoverFilters: DiscoverFilters,
    @JvmField val tmdbListId: Int?,
    @JvmField val traktListSlug: String?,
    @JvmField val traktListUsername: String?,
    val editorError: String?,
    @JvmField val tmdbLists: List<Any?>,
    @JvmField val traktLists: List<Any?>,
    val likedLists: List<Any?>,
    val providers: List<Any?>,
    val isLoadingLists: Boolean,
    /** The region the rows load for (blank: none). */
    val timeFrame: String = "",
    /** The genres the editor offers for discover rows, of the media type chosen. */
    @JvmField val genres: List<com.calnevik.companion.data.model.Genre> = emptyList(),
) {
    /** genres fetched for type ("movie" or "tv"), taken only while type is still the media type chosen. */
    fun genresLoaded(type: String, genres: List<com.calnevik.companion.data.model.Genre>) =
        if ((discoverFilters.mediaType ?: "movie") == type) copy(genres = genres, isLoadingLists = false) else this

    companion object {
        /** copy as compiled callers reach it: bit i of mask keeps field i. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copy(
            state: RowsState, rows: List<*>?, isRefreshing: Boolean, showEditor: Boolean, discoverType: RowType?,
            discoverCategoryName: String?, discoverFilters: DiscoverFilters?, tmdbListId: Int?, traktListSlug: String?,
            traktListUsername: String?, editorError: String?, tmdbLists: List<*>?, traktLists: List<*>?,
            likedLists: List<*>?, providers: List<*>?, isLoadingLists: Boolean, mask: Int,
        ): RowsState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return RowsState(
                if (keep(0)) state.rows else rows as List<RowConfigItem>,
                if (keep(1)) state.isRefreshing else isRefreshing,
                if (keep(2)) state.showEditor else showEditor,
                if (keep(3)) state.discoverType else discoverType!!,
                if (keep(4)) state.discoverCategoryName else discoverCategoryName!!,
                if (keep(5)) state.discoverFilters else discoverFilters!!,
                if (keep(6)) state.tmdbListId else tmdbListId,
                if (keep(7)) state.traktListSlug else traktListSlug,
                if (keep(8)) state.traktListUsername else traktListUsername,
                if (keep(9)) state.editorError else editorError,
                if (keep(10)) state.tmdbLists else tmdbLists as List<Any?>,
                if (keep(11)) state.traktLists else traktLists as List<Any?>,
                if (keep(12)) state.likedLists else likedLists as List<Any?>,
                if (keep(13)) state.providers else providers as List<Any?>,
                if (keep(14)) state.isLoadingLists else isLoadingLists,
                state.timeFrame,
                state.genres,
            )
        }
    }
}

typealias BrowseUiState = RowsState
