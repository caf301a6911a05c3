/*
 * Keeps a locally stored, Moshi-encoded cache of continue-watching entries and turns it into a
 * ContinueWatchingResult. loadContinueWatching only reads the cache. refreshCache gets the watched
 * shows through traktApi and drops hidden ones. It reuses cached entries that are still valid,
 * fetches progress again for the rest, fills in missing poster and still paths through tmdbApi,
 * writes the merged cache back, then builds the result. buildContinueWatching keeps only entries
 * whose next episode has aired or has no date, and sorts them. A cache whose version is not 1 is
 * treated as empty.
 */
package unnamed

import com.calnevik.companion.data.model.CwCache
import com.calnevik.companion.data.model.CwCacheEntry
import com.calnevik.companion.data.model.TraktWatchedShow
import com.squareup.moshi.Moshi

import java.time.LocalDate

class ContinueWatchingRepository(
    val localStore: LocalCacheStore,
    val moshi: Moshi,
) {
    /**
     * Created on first use and shared by readCache and refreshCache, so the cache is read and
     * written with the same codec.
     */
    val cacheCodec = lazy { moshi.codecFor(CwCache::class.java) }

    suspend fun loadContinueWatching(): ContinueWatchingResult? {
        val cache = readCache()
        // An empty cache yields null; a non-empty cache whose entries are all filtered out still
        // yields a result, with empty collections.
        if (cache.entries.isEmpty()) return null

        return buildContinueWatching(cache.entries)
    }

    suspend fun readCache(): CwCache {
        // Suspends until the store's content flow emits its first value.
        val content = FlowReader.awaitFirst(localStore.contentFlow)
        if (content.isBlank()) return CwCache()

        // A decode error or failed cast becomes null, so a corrupt or other-version cache reads as
        // an empty CwCache instead of throwing.
        val parsed = runCatching { cacheCodec.value.decode(content) as CwCache }.getOrNull()
        return parsed?.takeIf { it.version == 1 } ?: CwCache()
    }

    suspend fun refreshCache(
        traktApi: TraktApi,
        tmdbApi: TmdbApi,
    ): ContinueWatchingResult {
        val shows: List<TraktWatchedShow> = ContextSwitcher.execute(DispatchSuspendLambda(traktApi, null, 0))

        // A failed hidden-items request hides nothing
        val hiddenSlugs = runCatching { traktApi.getHiddenItems("show", 100).body() ?: emptyList() }
            .getOrElse { emptyList() }
            .mapNotNull { it.show?.ids?.slug }
            .toSet()

        // Shows with a null or empty slug and hidden shows are dropped; if two shows share a slug,
        // associateBy keeps the last one.
        val activeShows = shows
            .associateBy { it.show.ids.slug.orEmpty() }
            .filterKeys { it.isNotEmpty() && it !in hiddenSlugs }

        val existingCacheBySlug = readCache().entries.associateBy { it.slug }
        val todayDate = LocalDate.now().toString()
        val now = System.currentTimeMillis()
        val staleSlugs = mutableListOf<String>()
        val cacheEntries = mutableMapOf<String, CwCacheEntry>()

        activeShows.forEach { (slug, watched) ->
            val cached = existingCacheBySlug[slug]
            // A cached entry is only a candidate if lastWatchedAt is unchanged, meaning nothing
            // new was watched since it was fetched.
            val cacheIsRecent = cached != null &&
                cached.lastWatchedAt == watched.lastWatchedAt

            if (cached != null && cacheIsRecent) {
                val nextEpisodeAirDate = cached.progress.nextEpisode?.firstAired
                    ?.let { it.take(10) }
                val nextEpisodeAired = cached.progress.nextEpisode != null &&
                    (nextEpisodeAirDate == null || nextEpisodeAirDate <= todayDate)
                // Cached progress is kept for one day (in milliseconds)
                val cacheExpired = now - cached.fetchedAt >= 86_400_000L

                // Reused if the next episode is out, or if it was fetched under a day ago.
                // Example: fetched at 0, now 90,000,000 ms, next episode dated tomorrow: expired
                // and not aired, so the slug goes stale.
                if (nextEpisodeAired || !cacheExpired) {
                    cacheEntries[slug] = cached
                    return@forEach
                }
            }

            staleSlugs.add(slug)
        }

        val fetchedEntries = mutableMapOf<String, CwCacheEntry>()
        // Stale slugs are fetched in groups of at most 15, so 40 slugs give groups of 15, 15 and
        // 10; each task writes into fetchedEntries.
        staleSlugs.chunked(15).forEach { chunk ->
            TaskScope.runTasks(
                ProgressFetchTask(chunk, activeShows, traktApi, existingCacheBySlug, fetchedEntries, now, null),
            )
        }

        val posterPathsBySlug = mutableMapOf<String, String?>()
        val episodeStillBySlug = mutableMapOf<String, Pair<String?, String?>>()

        // On a shared slug the fetched entry wins, since the right-hand map of + overrides the
        // left.
        val activeEntries = (cacheEntries + fetchedEntries)
            .filterKeys { it in activeShows }
        // Artwork is looked up only for released entries, but finalEntries is built from all
        // active entries, so unreleased ones are cached without new artwork.
        val resultEntries = filterReleasedEntries(todayDate, activeEntries.values.toList())

        // Poster lookup only for entries with a next episode, no posterPath yet and a TMDB id;
        // results go into posterPathsBySlug.
        TaskScope.runTasks(
            ArtworkFetchTask(
                resultEntries.filter { entry ->
                    entry.progress.nextEpisode != null &&
                        entry.posterPath == null &&
                        entry.show.ids.tmdb != null
                },
                tmdbApi,
                posterPathsBySlug,
                null,
                0,
            ),
        )
        // Same selection for missing stills, filling episodeStillBySlug, whose pairs hold the
        // still path and the episode name.
        TaskScope.runTasks(
            ArtworkFetchTask(
                resultEntries.filter { entry ->
                    entry.progress.nextEpisode != null &&
                        entry.episodeStillPath == null &&
                        entry.show.ids.tmdb != null
                },
                tmdbApi,
                episodeStillBySlug,
                null,
                1,
            ),
        )

        val finalEntries = activeEntries
            .values
            .map { entry ->
                (
                    if (entry.slug in posterPathsBySlug) {
                        entry.copy(posterPath = posterPathsBySlug[entry.slug])
                    } else {
                        entry
                    }
                    ).let { updated ->
                    episodeStillBySlug[updated.slug]?.let {
                        updated.copy(episodeStillPath = it.first, episodeName = it.second)
                    } ?: updated
                }
            }

        // Written with version 1, the only version readCache accepts.
        localStore.writeContent(
            cacheCodec.value.encode(CwCache(version = 1, entries = ArrayList(finalEntries))),
        )

        return buildContinueWatching(finalEntries)
    }

    companion object {
        fun buildContinueWatching(list: List<CwCacheEntry>): ContinueWatchingResult {
            val today = LocalDate.now().toString()
            // Filters again against today's date, so an entry cached before its episode aired
            // appears once that day arrives.
            val sortedEntries = filterReleasedEntries(today, list)
                .sortedWith(SortComparator(9))

            val shows = sortedEntries.map { entry ->
                TraktWatchedShow(
                    plays = entry.plays,
                    lastWatchedAt = entry.lastWatchedAt,
                    show = entry.show,
                    seasons = emptyList(),
                )
            }

            val progressBySlug = sortedEntries.associate { it.slug to it.progress }
            // Entries without a TMDB id are left out of the three TMDB-keyed maps; when ids
            // repeat, toMap keeps the last entry.
            val posterPathsByTmdb = sortedEntries.mapNotNull { entry ->
                entry.show.ids.tmdb?.let { it.toInt() to entry.posterPath }
            }.toMap()
            val episodeStillsByTmdb = sortedEntries.mapNotNull { entry ->
                entry.show.ids.tmdb?.let { it.toInt() to entry.episodeStillPath }
            }.toMap()
            val episodeNamesByTmdb = sortedEntries.mapNotNull { entry ->
                entry.show.ids.tmdb?.let { it.toInt() to entry.episodeName }
            }.toMap()

            return ContinueWatchingResult(
                shows = shows,
                progressBySlug = progressBySlug,
                posterPathsByTmdb = posterPathsByTmdb,
                episodeStillsByTmdb = episodeStillsByTmdb,
                episodeNamesByTmdb = episodeNamesByTmdb,
            )
        }

        fun filterReleasedEntries(
            today: String,
            list: List<CwCacheEntry>,
        ): ArrayList<CwCacheEntry> {
            val filtered = ArrayList<CwCacheEntry>()

            list.forEach { entry ->
                val nextEpisode = entry.progress.nextEpisode ?: return@forEach
                val nextEpisodeDate = nextEpisode.firstAired
                    ?.let { it.take(10) }

                if (nextEpisodeDate == null ||
                    nextEpisodeDate <= today
                ) {
                    filtered.add(entry)
                }
            }

            return filtered
        }
    }
}
