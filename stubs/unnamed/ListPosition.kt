// Stand-in for Compose foundation's LazyListState under the name ListPosition: layout() is layoutInfo,
// with visibleItems (visibleItemsInfo, VisibleItem = LazyListItemInfo) and totalCount (totalItemsCount).
package unnamed

class ListPosition {
    @JvmField var layoutInfo = ListLayout(emptyList(), 0)

    fun layout(): ListLayout = layoutInfo
}

class ListLayout(@JvmField val visibleItems: List<VisibleItem>, @JvmField val totalCount: Int)

class VisibleItem(@JvmField val index: Int)
