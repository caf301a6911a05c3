package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.BrowseRowConfig
import com.calnevik.companion.data.model.DiscoverFilters
import com.calnevik.companion.data.model.RowType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Runs a suspend block with the caller's continuation, as compiled code calls it. */
@Suppress("UNCHECKED_CAST")
private fun callSuspend(block: suspend () -> Any?, continuation: Continuation<*>): Any? =
    (block as (Continuation<*>) -> Any?)(continuation)

/** Where the browse rows are saved: the rows JSON and the fixed-rows flag in the settings store. */
class RowStore(private val settings: SettingsRepository) {
    fun rowsJson(): Flow<String> = settings.browseRowsJson

    fun fixedRowsAdded(): Flow<Boolean> = settings.fixedRowsAdded

    fun markFixedRowsAdded(continuation: Continuation<*>): Any? =
        callSuspend({ settings.setBoolean(SettingsRepository.FIXED_ROWS_ADDED, true) }, continuation)

    fun saveRowsJson(json: String, continuation: Continuation<*>): Any? =
        callSuspend({ settings.setString(SettingsRepository.BROWSE_ROWS, json) }, continuation)
}

/**
 * The browse screen's rows: loads the saved rows (CalneVikCoroutine kind 10 adds the fixed Popular and Trending rows
 * once) and publishes them in [state]; [applyRows] takes the rows that the screen then shows.
 */
open class BrowseRowsModel(@JvmField val app: CalneVikApp) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val rowsAdapter: JsonAdapter<Any?> = app.moshi.adapter<List<BrowseRowConfig>>(
        Types.newParameterizedType(List::class.java, BrowseRowConfig::class.java)
    ) as JsonAdapter<Any?>

    @JvmField
    val rowStore = RowStore(app.settings)

    @JvmField
    val state = MutableStateFlow(
        RowsState(
            emptyList(), false, false, RowType.CUSTOM, "", DiscoverFilters(), null, null, null, null,
            emptyList(), emptyList(), emptyList(), emptyList(), false,
        )
    )

    /** The row configs now shown, in order. */
    @Volatile
    var appliedRows: List<BrowseRowConfig> = emptyList()
        private set

    @Suppress("UNCHECKED_CAST")
    open fun applyRows(rows: List<*>?) {
        appliedRows = (rows ?: emptyList<BrowseRowConfig>()) as List<BrowseRowConfig>
    }

}
