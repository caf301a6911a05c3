package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.KodiPlayingItem
import com.calnevik.companion.data.model.Movie
import com.calnevik.companion.data.model.TvShow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Finds the artwork of what Kodi plays: the TMDB poster of the movie, or of the show of an episode. [artworkCache]
 * keeps each key's answer (null too); [currentKey] is the item now playing, whose artwork goes into [state].
 */
class ArtworkLoader(private val app: CalneVikApp) {
    @JvmField
    val artworkCache: MutableMap<String?, String?> = java.util.Collections.synchronizedMap(HashMap())

    @Volatile
    @JvmField
    var currentKey: String? = null

    @JvmField
    val state = MutableStateFlow(NowPlayingState())

    suspend fun artworkFor(item: KodiPlayingItem?): String? {
        val tmdbId = item?.tmdbId ?: return null
        val api = app.tmdbApi()
        return when (item.type) {
            "movie" -> CalneVikApp.posterUrl(
                (suspendCoroutineUninterceptedOrReturn<Movie> { api.getMovie(tmdbId, "", it) }).posterPath
            )
            "episode" -> CalneVikApp.posterUrl(
                (suspendCoroutineUninterceptedOrReturn<TvShow> { api.getTvShow(tmdbId, "", it) }).posterPath
            )
            else -> null
        }
    }

    companion object {
        /** artworkFor(item) with the caller's continuation. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fetchArtwork(loader: ArtworkLoader, item: KodiPlayingItem?, continuation: Continuation<*>): Any? =
            (suspend { loader.artworkFor(item) } as (Continuation<*>) -> Any?)(continuation)
    }
}
