/*
 * Loads TMDB lists into view-model state: a page of similar or recommended movies or TV shows, or
 * a person's combined credits. Each loader reads the hide-adult setting once, calls the TMDB
 * service and maps the results to ListItem rows. It then writes the state flow through a
 * compareAndSet retry loop, so an update made between the read and the write is not lost. An
 * exception ends loading and stores its message as the error, leaving earlier items in place.
 */
package unnamed

import com.calnevik.companion.CalneVikApp
import com.calnevik.companion.data.model.PersonCredit
import com.calnevik.companion.data.model.TvShow
import kotlinx.coroutines.flow.first

internal suspend fun loadMediaList(
    owner: MediaListViewModel,
    page: Int,
) {
    val app = owner.app
    val state = owner.state
    try {
        val safeAdult = app.getSettings().hideAdultContent.first()
        val items: List<ListItem>
        val totalPages: Int
        // Any media type other than "tv" is treated as movies, and any list type other than
        // "similar" as recommendations.
        if (owner.mediaType == "tv") {
            if (owner.listType == "similar") {
                val result = app.getTmdbService().getSimilarTvShows(owner.mediaId, page)
                totalPages = result.totalPages
                items = result.results.map(::toTvItem)
            } else {
                val result = app.getTmdbService().getTvRecommendations(owner.mediaId, page)
                totalPages = result.totalPages
                items = result.results.map(::toTvItem)
            }
        } else {
            val result = if (owner.listType == "similar") {
                app.getTmdbService().getSimilarMovies(owner.mediaId, page)
            } else {
                app.getTmdbService().getMovieRecommendations(owner.mediaId, page)
            }
            totalPages = result.totalPages
            items = result.results.filter { !(safeAdult && it.adult) }.map {
                // Ratings of zero or below become null, so 0.0 shows no score while 7.4 is kept.
                ListItem(it.id, it.title, CalneVikApp.imageUrl(it.posterPath, "w342"), it.voteAverage.let { v -> if (v > 0.0) v else null }, CalneVikApp.backdropUrl(it.backdropPath))
            }
        }
        // Append the new page to the existing items, dropping duplicate ids
        while (true) {
            val expected = state.value
            val merged = expected.items + items
            // distinctBy keeps the first occurrence, so an id already loaded on an earlier page
            // wins over the new copy.
            val deduped = merged.distinctBy { it.id }
            // hasMore turns false on the last page: page 3 with totalPages 3 gives 3 < 3, which is
            // false.
            if (state.compareAndSet(expected, expected.copy(items = deduped, isLoading = false, hasMore = page < totalPages, page = page))) break
        }
    } catch (e: Exception) {
        while (true) {
            val expected = state.value
            if (state.compareAndSet(expected, expected.copy(isLoading = false, error = e.message))) break
        }
    }
}

internal suspend fun loadPersonCredits(
    owner: PersonViewModel,
    personId: Int,
) {
    val app = owner.app
    val state = owner.state
    while (true) {
        val expected = state.value
        // Marks loading and clears any old error before the request.
        if (state.compareAndSet(expected, expected.copy(isLoading = true, error = null))) break
    }
    try {
        val safeAdult = app.getSettings().hideAdultContent.first()
        val detail = app.getTmdbService().getPerson(personId, "combined_credits")
        val cast = detail.combinedCredits?.cast ?: emptyList()
        val castFiltered = cast.filter { it.mediaType == "movie" || it.mediaType == "tv" }.filter { !(safeAdult && it.adult) }
        val crew = detail.combinedCredits?.crew ?: emptyList()
        val crewFiltered = crew.filter { it.job == "Director" || it.job == "Creator" || it.job == "Writer" }.filter { it.mediaType == "movie" || it.mediaType == "tv" }.filter { !(safeAdult && it.adult) }
        // Only keep crew credits that are not already listed as cast
        val seen = castFiltered.map { it.id }.toSet()
        val missingCrew = crewFiltered.filter { it.id !in seen }
        // distinctBy also drops repeats within one list, such as a title credited as both Director
        // and Writer, keeping the first. Popularity is truncated to Int before the descending
        // sort, so 12.9 and 12.1 tie, and because the sort is stable they keep their cast-first
        // order.
        val allCredits = ((castFiltered + missingCrew).distinctBy { it.id })
            .sortedWith(Comparator.comparingInt<PersonCredit> { it.popularity.toInt() }.reversed())
        val knownForItems = allCredits.map {
            // Movies carry title and TV shows carry name; a credit with neither shows "Unknown".
            ListItem(it.id, it.title ?: it.name ?: "Unknown", CalneVikApp.imageUrl(it.posterPath, "w342"), it.voteAverage.let { v -> if (v > 0.0) v else null })
        }
        val mediaTypes = allCredits.associate { it.id to (it.mediaType ?: "movie") }
        while (true) {
            val expected = state.value
            if (state.compareAndSet(expected, expected.copy(isLoading = false, person = detail, credits = knownForItems, mediaTypes = mediaTypes))) break
        }
    } catch (e: Exception) {
        while (true) {
            val expected = state.value
            if (state.compareAndSet(expected, expected.copy(isLoading = false, error = e.message))) break
        }
    }
}

private fun toTvItem(show: TvShow): ListItem = ListItem(show.id, show.name, CalneVikApp.imageUrl(show.posterPath, "w342"), show.voteAverage.let { if (it > 0.0) it else null }, CalneVikApp.backdropUrl(show.backdropPath))
