package unnamed

import com.calnevik.companion.data.model.CalneVikSource

/** The Kodi add-on's sources for one title: the add-on request they answer, loading, the list or its error. */
data class SourcesUiState(
    val request: String,
    val isLoading: Boolean,
    val sources: List<CalneVikSource>,
    val error: String?,
    val message: String?,
) {
    companion object {
        /** copy as compiled callers reach it: bit i of mask keeps field i (request, isLoading, sources, error, message). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copy(s: SourcesUiState, request: String?, isLoading: Boolean, sources: List<*>?, error: String?, message: String?, mask: Int) =
            SourcesUiState(
                if (mask and 1 != 0) s.request else request!!,
                if (mask and 2 != 0) s.isLoading else isLoading,
                if (mask and 4 != 0) s.sources else sources as List<CalneVikSource>,
                if (mask and 8 != 0) s.error else error,
                if (mask and 16 != 0) s.message else message,
            )
    }
}
