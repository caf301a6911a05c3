/*
 * Fetches TMDB artwork for one CwCacheEntry and stores it in the shared results map under the
 * entry's slug, either the show's poster path or the next episode's still and name, returning
 * failures as a Result.
 */
package unnamed

import com.calnevik.companion.data.model.CwCacheEntry
import java.util.LinkedHashMap

class CwPosterLoader(
    private val tmdbService: TmdbApi,
    private val currentEntry: CwCacheEntry,
    private val results: LinkedHashMap<String, Any?>
) {
    suspend fun loadShowPoster(): Result<Unit> {
        return runCatching {
            // A null TMDB id throws inside runCatching, so it comes back as a failed Result.
            val show = tmdbService.fetchTvShowDetails(currentEntry.show.ids.tmdb!!, "")
            results[currentEntry.slug] = show.posterPath
            Unit
        }
    }

    suspend fun loadEpisodePoster(): Result<Unit> {
        // This is outside runCatching, so a null next episode throws to the caller.
        val nextEpisode = currentEntry.progress.nextEpisode!!
        return runCatching {
            val episode = tmdbService.fetchEpisodeDetails(currentEntry.show.ids.tmdb!!, nextEpisode.season, nextEpisode.number)
            results[currentEntry.slug] = ArtworkPathEntry(episode.stillPath, episode.name)
            Unit
        }
    }
}
