// Stub server: stands in for Trakt's watched-state calls of the signed-in user (sync/watched movies and shows,
// the shows hidden from progress, a show's watched progress), computed from data.json's "trakt" "history" (which
// marking watched changes) and "hidden" state and the shows' seasons; a show is known by its Trakt id, slug or TMDB id.
package stubserver

import java.time.LocalDate

class TraktWatched(private val s: StubServer) {
    private val history get() = s.data["trakt"].obj()["history"].objs()

    /** The history's movies or episodes by TMDB id: plays, last watch and (for shows) the (season, episode) pairs. */
    private fun watched(type: String): List<MutableMap<String, Any?>> = history.filter { it.str("type") == type }.groupBy { it.int("tmdb") }
        .map { (tmdb, hs) -> linkedMapOf<String, Any?>("tmdb" to tmdb, "plays" to hs.size, "last_watched_at" to hs.mapNotNull { it.str("watched_at") }.maxOrNull(),
            "episodes" to hs.map { listOf(it.int("season"), it.int("episode")) }) }
    private val today get() = LocalDate.parse(s.data.str("today") ?: LocalDate.now().toString())

    /** The answer for a watched-state call, or null when the path is none of them. */
    fun handle(r: Request, signedIn: Boolean): Response? {
        if (r.method != "GET") return null
        val p = r.path.trim('/').split('/')
        val known = p.joinToString("/") in setOf("sync/watched/movies", "sync/watched/shows", "users/hidden/progress_watched") ||
            (p.size == 4 && p[0] == "shows" && p[2] == "progress" && p[3] == "watched")
        if (!known) return null
        if (!signedIn) return Response(401, Json.write(mapOf("error" to "invalid_token")))
        return when {
            p[0] == "sync" && p[2] == "movies" -> ok(watched("movie").mapNotNull { w ->
                val m = s.data["movies"].objs().firstOrNull { it.int("id") == w.int("tmdb") } ?: return@mapNotNull null
                mapOf("plays" to w["plays"], "last_watched_at" to w["last_watched_at"],
                    "movie" to mapOf("title" to m["title"], "year" to year(m.str("release_date")), "ids" to ids(m, "title")))
            })
            p[0] == "sync" -> ok(watched("episode").mapNotNull { w ->
                val show = show(w.int("tmdb")) ?: return@mapNotNull null
                val out = linkedMapOf<String, Any?>("plays" to episodes(w).size, "last_watched_at" to w["last_watched_at"],
                    "show" to traktShow(show))
                if (r.query["extended"] != "noseasons") out["seasons"] = episodes(w).groupBy { it.first }.map { (n, eps) ->
                    mapOf("number" to n, "episodes" to eps.map { mapOf("number" to it.second, "plays" to 1) })
                }
                out
            })
            p[0] == "users" -> ok(s.data["trakt"].obj()["hidden"].list().mapNotNull { id ->
                val show = show((id as? Number)?.toInt()) ?: return@mapNotNull null
                mapOf("hidden_at" to "${today}T00:00:00.000Z", "type" to "show", "show" to traktShow(show))
            }.take(r.query["limit"]?.toIntOrNull() ?: 10))
            else -> progress(p[1], r.query["extended"] == "full")
        }
    }

    private fun ok(body: Any?) = Response(200, Json.write(body))

    private fun year(date: String?) = date?.take(4)?.toIntOrNull()

    private fun slug(title: String) = title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

    private fun ids(m: Obj, titleKey: String) =
        mapOf("trakt" to m.int("id")!! + if (titleKey == "title") 100000 else 200000, "slug" to slug(m.str(titleKey).orEmpty()), "tmdb" to m["id"])

    private fun traktShow(show: Obj) = mapOf("title" to show["name"], "year" to year(show.str("first_air_date")), "ids" to ids(show, "name"))

    private fun show(tmdb: Int?) = s.data["shows"].objs().firstOrNull { it.int("id") == tmdb }

    /** A watched show's episodes as (season, number). */
    private fun episodes(w: Obj) = w["episodes"].list().map { e -> e.list().let { (it[0] as Number).toInt() to (it[1] as Number).toInt() } }

    // Aired and completed count the regular seasons' aired episodes; the next episode is the first unwatched one after
    // the last watched, aired or not.
    private fun progress(id: String, full: Boolean): Response {
        val show = s.data["shows"].objs().firstOrNull { m ->
            id == m["id"].toString() || id == (200000 + m.int("id")!!).toString() || id == slug(m.str("name").orEmpty())
        } ?: return Response(404, Json.write(mapOf("error" to "not_found")))
        val w = watched("episode").firstOrNull { it.int("tmdb") == show.int("id") }
        val seen = w?.let { episodes(it).toSet() }.orEmpty()
        val all = show["seasons"].objs().filter { (it.int("season_number") ?: 0) > 0 }
            .flatMap { sn -> sn["episodes"].objs().map { Triple(sn.int("season_number")!!, it.int("episode_number")!!, it) } }
        val aired = all.filter { (it.third.str("air_date") ?: "9") <= today.toString() }
        val last = all.indexOfLast { (it.first to it.second) in seen }
        val next = all.drop(last + 1).firstOrNull { (it.first to it.second) !in seen }
        return ok(linkedMapOf(
            "aired" to aired.size, "completed" to aired.count { (it.first to it.second) in seen },
            "last_watched_at" to w?.get("last_watched_at"),
            "next_episode" to next?.let { (season, number, e) ->
                val out = linkedMapOf<String, Any?>("season" to season, "number" to number, "title" to e["name"],
                    "ids" to mapOf("trakt" to show.int("id")!! * 1000 + season * 100 + number))
                if (full) out["first_aired"] = e.str("air_date")?.let { "${it}T01:00:00.000Z" }
                out
            },
        ))
    }
}
