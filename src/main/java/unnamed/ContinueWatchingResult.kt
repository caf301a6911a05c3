package unnamed

import com.calnevik.companion.data.model.CwCacheEntry
import com.calnevik.companion.data.model.TraktShowProgress
import com.calnevik.companion.data.model.TraktWatchedShow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The continue watching row's data: the watched shows in row order, each show's progress by slug, and by TMDB id
 * the show's poster, the next episode's still and name.
 */
data class ContinueWatchingResult(
    val shows: List<TraktWatchedShow>,
    val progressBySlug: Map<String, TraktShowProgress>,
    val posterPathsByTmdb: Map<Int, String?>,
    val episodeStillsByTmdb: Map<Int, String?>,
    val episodeNamesByTmdb: Map<Int, String?>,
)

/** A JSON adapter as decode and encode. */
class JsonCodec(private val adapter: JsonAdapter<Any?>) {
    fun decode(json: String): Any? = adapter.fromJson(json)

    fun encode(value: Any?): String = adapter.toJson(value)
}

fun Moshi.codecFor(type: Class<*>): JsonCodec = JsonCodec(adapter<Any?>(type))

/** Runs a set of tasks and returns once all of them have ended (kotlinx's coroutineScope). */
object TaskScope {
    suspend fun runTasks(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}

/** Kind 0: the signed-in user's watched shows, without their seasons. */
@Suppress("UNUSED_PARAMETER")
fun DispatchSuspendLambda(api: TraktApi, completion: Any?, kind: Int): suspend CoroutineScope.() -> List<TraktWatchedShow> =
    { api.getWatchedShowsNoSeasons() }

/** Refreshes the progress of each show of a chunk at once (ContinueWatchingSyncLambda per slug). */
@Suppress("UNUSED_PARAMETER")
fun ProgressFetchTask(
    chunk: List<String>,
    watchedShows: Map<String, TraktWatchedShow>,
    api: TraktApi,
    oldCache: Map<String, CwCacheEntry>,
    newCache: MutableMap<String, CwCacheEntry>,
    updatedAt: Long,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    for (slug in chunk) launch { ContinueWatchingSyncLambda(watchedShows, slug, api, oldCache, newCache, updatedAt) }
}

/** Fetches the TMDB artwork of each entry at once: kind 0 the show's poster, 1 the next episode's still and name. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ArtworkFetchTask(
    entries: List<CwCacheEntry>,
    tmdb: TmdbApi,
    results: MutableMap<String, *>,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    for (entry in entries) launch {
        val loader = CwPosterLoader(tmdb, entry, results as java.util.LinkedHashMap<String, Any?>)
        if (kind == 0) loader.loadShowPoster() else loader.loadEpisodePoster()
    }
}
