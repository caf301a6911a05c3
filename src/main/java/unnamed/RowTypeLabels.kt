package unnamed

import com.calnevik.companion.data.model.RowType

/** The titles a new browse row gets from its kind when the user gives none. */
object RowTypeLabels {
    private val LABELS = mapOf(
        RowType.POPULAR to "Popular", RowType.TOP_RATED to "Top Rated", RowType.UPCOMING to "Upcoming",
        RowType.NOW_PLAYING to "Now Playing", RowType.TRENDING to "Trending", RowType.CONTINUE_WATCHING to "Next Episodes",
    )

    @JvmStatic
    fun discoverCategoryNameFor(type: RowType): String = LABELS[type].orEmpty()
}
