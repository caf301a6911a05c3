package unnamed

import com.calnevik.companion.data.model.BrowseRowConfig

/** One browse row: its saved config, the items loaded for it, and whether they are loading or failed. */
data class RowConfigItem @JvmOverloads constructor(
    @JvmField val config: BrowseRowConfig,
    val items: List<ListItem> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
    val filteredItems: List<ListItem> = items,
) {
    companion object {
        /** copy as compiled callers reach it: bit i of mask keeps field i (config, items, isLoading, error). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copy(item: RowConfigItem, items: List<*>?, isLoading: Boolean, error: String?, mask: Int): RowConfigItem =
            RowConfigItem(
                item.config,
                if (mask and 2 != 0) item.items else items as List<ListItem>,
                if (mask and 4 != 0) item.isLoading else isLoading,
                if (mask and 8 != 0) item.error else error,
                if (mask and 2 != 0) item.filteredItems else items as List<ListItem>,
            )
    }
}

typealias BrowseRowState = RowConfigItem
