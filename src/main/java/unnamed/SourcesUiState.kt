package unnamed

import com.calnevik.companion.data.model.CalneVikSource

/** The Kodi add-on's sources for one title: the add-on request they answer, loading, the list or its error. */
data class SourcesUiState(
    val request: String,
    val isLoading: Boolean,
    val sources: List<CalneVikSource>,
    val error: String?,
    val message: String?,
)
