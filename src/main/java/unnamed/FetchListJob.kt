/*
 * Fetches movie or show items from TraktApi, each with the "full" argument.
 */
package unnamed

class FetchListJob(private val repository: TraktApi) {

    suspend fun fetchMovies(): Any? {
        return repository.fetchItems("movies", "full")
    }

    suspend fun fetchShows(): Any? {
        return repository.fetchItems("shows", "full")
    }

}
