package unnamed

import com.calnevik.companion.data.model.CwCacheEntry
import com.calnevik.companion.data.model.TraktWatchedShow

suspend fun ContinueWatchingSyncLambda(
    watchedShows: Map<String, TraktWatchedShow>,
    show: String,
    api: TraktApi,
    oldCache: Map<String, CwCacheEntry>,
    newCache: MutableMap<String, CwCacheEntry>,
    updatedAt: Long,
) {
    // Shows absent from watchedShows are skipped, so newCache gets no entry for them.
    val watched = watchedShows[show] ?: return
    try {
        val progress = api.getShowProgress(show, "full")
        val old = oldCache[show]
        // Cached episode details are only reused while the next episode is unchanged.
        val sameNext = old?.progress?.nextEpisode != null
            && progress.nextEpisode != null
            && old.progress.nextEpisode.season == progress.nextEpisode.season
            && old.progress.nextEpisode.number == progress.nextEpisode.number
        // The poster path is always carried over. The episode still and name are dropped when the
        // next episode changed or either side has none.
        newCache[show] = CwCacheEntry(
            show,
            watched.lastWatchedAt,
            watched.show,
            watched.plays,
            progress,
            old?.posterPath,
            if (sameNext) old?.episodeStillPath else null,
            if (sameNext) old?.episodeName else null,
            updatedAt,
        )
    } catch (ignores: Throwable) {
        // A cancelled sync stops here rather than keep the old entry.
        if (ignores is kotlinx.coroutines.CancellationException) throw ignores
        // Keep the previous entry when the progress request fails.
        oldCache[show]?.let { newCache[show] = it }
    }
}
