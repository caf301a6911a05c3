package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.DiscoverFilters
import com.calnevik.companion.data.model.RowType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Base view model for screens that show a list of browse rows. */
abstract class BrowseRowsViewModel(
    application: Application,
    createRepository: (CalneVikApp) -> ListPageLoader,
) : AndroidViewModel(application) {
    protected val app = application as CalneVikApp
    @JvmField
    val repository: ListPageLoader = createRepository(app)

    /** Currently active rows */
    @JvmField
    val rowsState = stateOf(
        RowsState(
            emptyList(),
            false,
            false,
            RowType.CUSTOM,
            "",
            DiscoverFilters(),
            null,
            null,
            null,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            false,
        )
    )
    protected val _rowsState get() = rowsState

    /** Raw items per row: a row found here fetched within the day is not fetched again */
    @JvmField
    val loadedRows = mutableMapOf<String, CachedRow>()
    internal val rowCache get() = loadedRows

    /**
     * Apply a mutation to a single row by ID.
     * Replaces the matching row with the result of [transform].
     */
    internal fun updateRow(id: String, transform: (RowConfigItem) -> RowConfigItem) {
        // update retries on contention, so transform may run more than once and should have no
        // side effects. An id with no matching row leaves the state unchanged.
        _rowsState.update { state ->
            state.copy(rows = state.rows.map { if (it.config.id == id) transform(it) else it })
        }
    }

    // -- Shared repositories --

    /** Last time the continue watching data was refreshed */
    var lastUpdateTime: Long = 0

    private val sources: ContinueWatchingRepository by lazy {
        ContinueWatchingRepository(app.localCacheStore, app.moshi)
    }

    private val browseRows: JsonAdapter<List<BrowseRowConfig>> =
        app.moshi.adapter(
            Types.newParameterizedType(List::class.java, BrowseRowConfig::class.java)
        )

    init {
        viewModelScope.launch { loadBrowseRows() }
        viewModelScope.launch { observeTraktAndLoad() }
        // Waits for the first non-empty row list, so items are fetched once configs arrive; with
        // no rows configured this coroutine stays suspended until the scope is cancelled.
        viewModelScope.launch {
            // Fetch items once the row configs are known
            val configs = _rowsState.first { it.rows.isNotEmpty() }.rows.map { it.config }
            refreshRows(configs, forceRefresh = false)
        }
    }

    private suspend fun loadBrowseRows() {
        val json = app.settings.browseRowsJson.first()
        // Null or malformed JSON yields an empty row list rather than failing the load.
        val rows = try {
            browseRows.fromJson(json)
        } catch (_: Exception) {
            null
        }.orEmpty()
        _rowsState.update { it.copy(rows = rows.map { c -> RowConfigItem(c) }) }
    }

    /** Replace the full row config list. */
    fun updateRowConfigs(configs: List<BrowseRowConfig>) {
        viewModelScope.launch { updateRowConfigsSuspend(configs) }
    }

    /** Re-fetch items for all active row configs. */
    fun refreshRowItems() {
        // Configs are captured now, so rows changed after this call are not refreshed by it.
        val configs = _rowsState.value.rows.map { it.config }
        viewModelScope.launch { refreshRows(configs, forceRefresh = true) }
    }

    /** Saves the rows' configs as the stored browse rows. */
    fun saveRows() {
        val json = browseRows.toJson(_rowsState.value.rows.map { it.config })
        viewModelScope.launch(Dispatchers.IO) { app.settings.setString(SettingsRepository.BROWSE_ROWS, json) }
    }

    /** Fetches the items of [configs]' rows, each one not fetched within the day; a refresh ends with them. */
    fun loadRows(configs: List<BrowseRowConfig>) {
        viewModelScope.launch {
            refreshRows(configs, forceRefresh = false)
            _rowsState.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Rows are replaced before fetching so updateRow can find the new ids.
     */
    protected open suspend fun updateRowConfigsSuspend(configs: List<BrowseRowConfig>) {
        _rowsState.update { it.copy(rows = configs.map { c -> RowConfigItem(c) }) }
        refreshRows(configs, forceRefresh = false)
    }

    // ── Per-row fetching ──────────────────────────────────────────────────────

    private suspend fun refreshRows(configs: List<BrowseRowConfig>, forceRefresh: Boolean) {
        // Read once so every row in this pass uses the same time frame.
        val timeFrame = _rowsState.value.timeFrame
        for (config in configs) {
            // Continue watching rows are filled from Trakt progress instead of fetchRowItems.
            if (config.type == RowType.CONTINUE_WATCHING) {
                loadRows(config.id)
                continue
            }
            // A pass that is not forced reuses a row fetched within the day.
            if (!forceRefresh) {
                RowLoader(this, config, timeFrame, forceRefresh).loadRow()
                continue
            }
            // Clears any earlier error so a retry does not show a stale message.
            updateRow(config.id) { it.copy(isLoading = true, error = null) }
            try {
                val items = fetchRowItems(config, timeFrame, forceRefresh)
                rowCache[config.id] = CachedRow(items, System.currentTimeMillis())
                updateRow(config.id) {
                    it.copy(items = items, filteredItems = items, isLoading = false, error = null)
                }
            } catch (e: Exception) {
                // The row keeps its previous items; error may be null if the exception has no
                // message.
                updateRow(config.id) { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    private suspend fun observeTraktAndLoad() {
        // Each token emission, including sign-in and sign-out, reloads every continue watching
        // row.
        app.settings.traktAccessToken.collect {
            _rowsState.value.rows
                .filter { it.config.type == RowType.CONTINUE_WATCHING }
                .forEach { loadRows(it.config.id) }
        }
    }

    /**
     * Fetch and apply continue watching data for a single row: cached → fresh.
     */
    internal suspend fun loadRows(rowId: String) {
        val token = app.settings.traktAccessToken.first()
        // A blank token means signed out: the row is emptied without an error.
        if (token.isBlank()) {
            updateRow(rowId) {
                it.copy(isLoading = false, items = emptyList(), filteredItems = emptyList())
            }
            return
        }

        // Show cached content immediately
        val cached = runCatching { sources.loadContinueWatching() }.getOrNull()
        // Cached content is shown with isLoading still true until the network refresh finishes.
        if (cached != null) {
            updateRow(rowId) { updateCwRow(it, cached, isLoading = true) }
        }

        try {
            val result = sources.refreshCache(app.traktService, app.tmdbService)
            // Set only after a successful refresh.
            lastUpdateTime = System.currentTimeMillis()
            updateRow(rowId) { updateCwRow(it, result, isLoading = false) }
        } catch (e: Exception) {
            // An error is only surfaced when there is nothing cached; otherwise the cached items
            // stay visible.
            if (cached == null) {
                updateRow(rowId) { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    internal suspend fun fetchRowItems(
        config: BrowseRowConfig,
        timeFrame: String,
        forceRefresh: Boolean,
    ): List<ListItem> = when (config.type) {
        // Not reached from refreshRows, which routes these rows to loadRows.
        RowType.CONTINUE_WATCHING -> emptyList() // filled by loadRows

        RowType.LIST -> repository.getListPage(1, timeFrame, forceRefresh).items
        RowType.TMDB_LIST -> {
            // A row without a list id shows no items and no error.
            val listId = config.listId ?: return emptyList()
            repository.getTmdbListPage(listId, 1).items
        }

        RowType.TRAKT_LIST -> {
            val traktSlug = config.traktSlug ?: return emptyList()
            // Defaults to the signed-in user's own list.
            val traktUser = config.traktUser ?: "me"
            repository.getTraktListPage(traktSlug, traktUser, 1, forceRefresh).items
        }

        else -> {
            repository.loadDiscoverPage(
                config.type,
                config.filters,
                1,
                timeFrame,
                forceRefresh,
            ).items
        }
    }

    // ── Derived row updates ──────────────────────────────────────────────────

    /** Apply a ContinueWatchingResult to a row. */
    private fun updateCwRow(
        current: RowConfigItem,
        result: ContinueWatchingResult,
        isLoading: Boolean,
    ): RowConfigItem {
        val items = buildUpNext(result)
        return current.copy(
            items = items,
            filteredItems = items,
            isLoading = isLoading,
            error = null,
        )
    }

    companion object {
        /**
         * Shows are dropped unless they have a slug, a TMDB id, progress and a next episode. The
         * backdrop prefers the show's poster over the episode still, and a blank fetched
         * episode name falls back to the Trakt title.
         */
        fun buildUpNext(result: ContinueWatchingResult): List<ListItem> {
            return result.shows
                .mapNotNull { item ->
                    val slug = item.show.ids.slug ?: return@mapNotNull null
                    val tmdb = item.show.ids.tmdb ?: return@mapNotNull null
                    val progress = result.progressBySlug[slug] ?: return@mapNotNull null
                    val next = progress.nextEpisode ?: return@mapNotNull null
                    val nextThumb = result.episodeStillsByTmdb[tmdb]
                    val nextStill = nextThumb?.let { CalneVikApp.imageUrl(it, "w342") }
                    val poster = result.posterPathsByTmdb[tmdb]
                    ListItem(
                        tmdb,
                        item.show.title,
                        nextStill,
                        null,
                        poster?.let { CalneVikApp.backdropUrl(it) } ?: nextStill,
                        next.season,
                        next.number,
                        result.episodeNamesByTmdb[tmdb]?.takeIf(String::isNotBlank) ?: next.title,
                    )
                }
        }
    }

}
