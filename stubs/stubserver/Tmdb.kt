// Stub server: stands in for TMDB's v3 API (api.themoviedb.org/3): search, movie and show details with appended
// credits, recommendations, similar titles, the movie and TV lists, collections, seasons, episodes, discover,
// genres, watch providers and people, all computed from the catalogue in data.json; and v4's user sign-in.
package stubserver

import java.time.LocalDate

class Tmdb(private val s: StubServer) {
    private val movies get() = s.data["movies"].objs()
    private val shows get() = s.data["shows"].objs()
    private val today get() = LocalDate.parse(s.data.str("today") ?: LocalDate.now().toString())

    fun handle(r: Request): Response {
        val keys = s.data["tmdb"].obj()
        val keyOk = r.query["api_key"]?.let { it == keys.str("api_key") }
            ?: (r.bearer() != null && (r.bearer() == keys.str("read_access_token") || r.bearer() in userTokens))
        if (!keyOk) return error(401, 7, "Invalid API key: You must be granted a valid key.")
        val p = r.path.trim('/').split('/')
        if (p[0] == "4" && p.getOrNull(1) == "auth" && r.method == "POST") return auth(p.drop(2), r)
        if (p[0] == "4" && p.getOrNull(1) in setOf("account", "list")) return s.tmdbLists.handle(p.drop(1), r) ?: notFound()
        // v4 account lists come with the jobs that call them.
        if (p[0] != "3" || r.method != "GET" || p.size < 3) return notFound()
        return route(p.drop(1), r.query) ?: notFound()
    }

    private fun route(p: List<String>, q: Map<String, String>): Response? {
        val kind = p[0]
        val id = p[1].toIntOrNull()
        val tv = kind == "tv"
        return when {
            kind == "search" && p.size == 2 -> search(p[1], q)
            (kind == "movie" || tv) && id == null && p.size == 2 -> if (tv) tvList(p[1], q) else movieList(p[1], q)
            (kind == "movie" || tv) && id != null && p.size == 2 -> item(kind, id)?.let { ok(details(kind, it, q)) }
            (kind == "movie" || tv) && id != null && p.size == 3 ->
                item(kind, id)?.let { m -> related(kind, m, p[2])?.let { paged(it.map { x -> summary(kind, x) }, q) } }
            tv && id != null && p.size == 4 && p[2] == "season" ->
                item(kind, id)?.let { show -> season(show, p[3].toIntOrNull())?.let { ok(seasonJson(show, it)) } }
            tv && id != null && p.size == 6 && p[2] == "season" && p[4] == "episode" -> item(kind, id)?.let { show ->
                val season = season(show, p[3].toIntOrNull()) ?: return@let null
                val ep = season["episodes"].objs().firstOrNull { it.int("episode_number") == p[5].toIntOrNull() }
                ep?.let { ok(episodeJson(show, season, it)) }
            }
            kind == "list" && id != null && p.size == 2 -> s.tmdbLists.v3List(p[1])
            kind == "collection" && id != null && p.size == 2 -> collection(id)
            kind == "person" && id != null && p.size == 2 -> person(id, q)
            kind == "discover" && p.size == 2 -> discover(p[1], q)
            kind == "trending" && p.size == 3 -> trending(p[1], p[2], q)
            kind == "genre" && p.size == 3 && p[2] == "list" ->
                s.data["${p[1]}_genres"]?.let { ok(mapOf("genres" to it)) }
            kind == "watch" && p[1] == "providers" && p.size == 3 -> providers(p[2], q)
            else -> null
        }
    }

    private fun all(kind: String) = if (kind == "tv") shows else movies

    private fun item(kind: String, id: Int) = all(kind).firstOrNull { it.int("id") == id }

    private fun person(id: Int) = s.data["people"].objs().firstOrNull { it.int("id") == id }

    private fun dateKey(kind: String) = if (kind == "tv") "first_air_date" else "release_date"

    private fun noAdult(list: List<Obj>, q: Map<String, String>) = list.filter { q["include_adult"] == "true" || it["adult"] != true }

    // A list entry as TMDB gives it: genre ids, no credits.
    private fun summary(kind: String, m: Obj): Obj {
        val out = LinkedHashMap<String, Any?>()
        out["id"] = m["id"]
        val title = if (kind == "tv") "name" else "title"
        out[title] = m[title]
        // Real TMDB's original_title or original_name holds the title in its original language,
        // which can differ from the localised title; here it is always a copy of title.
        out["original_$title"] = m[title]
        out[dateKey(kind)] = m[dateKey(kind)]
        if (kind == "movie") out["adult"] = m["adult"] ?: false
        for (k in listOf("overview", "poster_path", "backdrop_path", "vote_average", "vote_count", "popularity", "original_language")) {
            out[k] = m[k]
        }
        out["genre_ids"] = m["genres"]
        return out
    }

    private fun details(kind: String, m: Obj, q: Map<String, String>): Obj {
        val out = summary(kind, m)
        out.remove("genre_ids")
        out["genres"] = m.ints("genres").mapNotNull { g -> s.data["${kind}_genres"].objs().firstOrNull { it.int("id") == g } }
        if (kind == "movie") {
            out["runtime"] = m["runtime"]
            out["belongs_to_collection"] = s.data["collections"].objs().firstOrNull { it.int("id") == m.int("collection") }
                ?.let { c -> c.filterKeys { it != "overview" } }
        } else {
            val seasons = m["seasons"].objs()
            val regular = seasons.filter { (it.int("season_number") ?: 0) > 0 }
            val episodes = regular.flatMap { sn -> sn["episodes"].objs().map { sn to it } }
            out["number_of_seasons"] = regular.size
            out["number_of_episodes"] = episodes.size
            out["seasons"] = seasons.map { sn ->
                mapOf("id" to seasonId(m, sn), "name" to sn["name"], "season_number" to sn["season_number"],
                    "episode_count" to sn["episodes"].list().size, "air_date" to sn["air_date"],
                    "poster_path" to posterOf(m, sn), "overview" to sn["overview"])
            }
            val aired = episodes.filter { (it.second.str("air_date") ?: "9") <= today.toString() }
            out["last_episode_to_air"] = aired.lastOrNull()?.let { episodeJson(m, it.first, it.second) }
            out["next_episode_to_air"] = episodes.getOrNull(aired.size)?.let { episodeJson(m, it.first, it.second) }
            out["last_air_date"] = aired.lastOrNull()?.second?.get("air_date")
        }
        for (extra in q["append_to_response"].orEmpty().split(',').map { it.trim() }) when (extra) {
            "credits" -> out["credits"] = credits(m)
            "recommendations", "similar" -> out[extra] = page(related(kind, m, extra)!!.map { summary(kind, it) }, 1)
        }
        return out
    }

    private fun credits(m: Obj): Obj {
        val cast = m["cast"].objs().mapIndexedNotNull { i, c ->
            person(c.int("id")!!)?.let { p ->
                mapOf("id" to p["id"], "name" to p["name"], "character" to c["character"], "profile_path" to p["profile_path"],
                    "known_for_department" to p["known_for_department"], "order" to i)
            }
        }
        val crew = m["crew"].objs().mapNotNull { c ->
            person(c.int("id")!!)?.let { p ->
                mapOf("id" to p["id"], "name" to p["name"], "job" to c["job"], "department" to c["department"],
                    "profile_path" to p["profile_path"])
            }
        }
        return linkedMapOf("id" to m["id"], "cast" to cast, "crew" to crew)
    }

    private fun peopleOf(m: Obj) = (m["cast"].objs() + m["crew"].objs()).mapNotNull { it.int("id") }.toSet()

    // Similar: shares genres, most shared first. Recommendations: shares people (counted twice) or genres.
    private fun related(kind: String, m: Obj, what: String): List<Obj>? {
        val genres = m.ints("genres").toSet()
        val people = peopleOf(m)
        // Real TMDB ranks recommendations and similar titles by its own means, while here a title
        // qualifies only by a positive score and is ordered by score, then popularity. For
        // example, a title sharing two people and one genre scores 2*2+1 = 5 as a recommendation
        // but only 1 as similar.
        val score: (Obj) -> Int = when (what) {
            "similar" -> { x -> x.ints("genres").count { it in genres } }
            "recommendations" -> { x -> 2 * peopleOf(x).count { it in people } + x.ints("genres").count { it in genres } }
            else -> return null
        }
        return all(kind).filter { it["id"] != m["id"] && it["adult"] != true }
            .map { it to score(it) }.filter { it.second > 0 }
            .sortedWith(compareByDescending<Pair<Obj, Int>> { it.second }.thenByDescending { it.first.num("popularity") })
            .map { it.first }
    }

    private fun search(kind: String, q: Map<String, String>): Response? {
        if (kind != "movie" && kind != "tv") return null
        val query = q["query"]?.trim()
        if (query.isNullOrEmpty()) return Response(422, Json.write(mapOf("errors" to listOf("query must be provided"))))
        val words = words(query)
        val year = q["year"] ?: q["primary_release_year"] ?: q["first_air_date_year"]
        val found = noAdult(all(kind), q).filter { m ->
            val title = words(m.str(if (kind == "tv") "name" else "title").orEmpty())
            words.all { w -> title.any { it.startsWith(w) } } &&
                (year == null || m.str(dateKey(kind))?.startsWith(year) == true)
        }.sortedByDescending { it.num("popularity") }
        return paged(found.map { summary(kind, it) }, q)
    }

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    private fun inRegion(m: Obj, region: String?) = region.isNullOrEmpty() || m["regions"] == null || region in m["regions"].list()

    private fun movieList(name: String, q: Map<String, String>): Response? {
        val list = movies.filter { it["adult"] != true && inRegion(it, q["region"]) }
        val date = { m: Obj -> m.str("release_date").orEmpty() }
        val now = today.toString()
        val from = today.minusDays(42).toString()
        val result = when (name) {
            "popular" -> list.sortedByDescending { it.num("popularity") }
            "top_rated" -> list.filter { it.num("vote_count") > 0 }.sortedByDescending { it.num("vote_average") }
            "upcoming" -> list.filter { date(it) > now }.sortedBy(date)
            "now_playing" -> list.filter { date(it) in from..now }.sortedByDescending(date)
            else -> return null
        }
        val dates = if (name == "upcoming") mapOf("minimum" to now, "maximum" to today.plusDays(60).toString())
        else mapOf("minimum" to from, "maximum" to now)
        return paged(result.map { summary("movie", it) }, q, if (name == "upcoming" || name == "now_playing") dates else null)
    }

    private fun tvList(name: String, q: Map<String, String>): Response? {
        val airs = { m: Obj, from: LocalDate, to: LocalDate ->
            m["seasons"].objs().flatMap { it["episodes"].objs() }
                .any { (it.str("air_date") ?: "") in from.toString()..to.toString() }
        }
        val result = when (name) {
            "popular" -> shows.sortedByDescending { it.num("popularity") }
            "top_rated" -> shows.filter { it.num("vote_count") > 0 }.sortedByDescending { it.num("vote_average") }
            "airing_today" -> shows.filter { airs(it, today, today) }
            "on_the_air" -> shows.filter { airs(it, today, today.plusDays(7)) }
            else -> return null
        }
        return paged(result.map { summary("tv", it) }, q)
    }

    // Trending: released titles by popularity; the day window only those out in the last year.
    private fun trending(media: String, window: String, q: Map<String, String>): Response? {
        if (window != "day" && window != "week") return null
        val kinds = when (media) { "all" -> listOf("movie", "tv"); "movie", "tv" -> listOf(media); else -> return null }
        // Real trending ranks titles by recent activity in the day or week. Here it ranks every
        // released title by popularity; the day window keeps only the last year, and the week
        // window has no lower bound because the empty string sorts before any date.
        val from = if (window == "day") today.minusYears(1).toString() else ""
        val list = kinds.flatMap { k -> noAdult(all(k), q).map { k to it } }
            .filter { (k, m) -> (m.str(dateKey(k)) ?: "9") in from..today.toString() }
            .sortedByDescending { it.second.num("popularity") }
        return paged(list.map { (k, m) -> summary(k, m).also { it["media_type"] = k } }, q)
    }

    private fun discover(kind: String, q: Map<String, String>): Response? {
        if (kind != "movie" && kind != "tv") return null
        val date = dateKey(kind)
        var list = noAdult(all(kind), q).filter { inRegion(it, q["region"]) }
        q["with_genres"]?.let { spec -> list = list.filter { matchIds(spec, it.ints("genres")) } }
        (q["primary_release_year"] ?: q["year"] ?: q["first_air_date_year"])?.let { y ->
            list = list.filter { it.str(date)?.startsWith(y) == true }
        }
        q["with_original_language"]?.let { l -> list = list.filter { it.str("original_language") == l } }
        q["with_watch_providers"]?.let { spec ->
            val region = q["watch_region"]
            val providers = s.data["providers"].objs()
            list = list.filter { m ->
                matchIds(spec, m.ints("providers").filter { id ->
                    region == null || providers.any { it.int("provider_id") == id && region in it["regions"].list() }
                })
            }
        }
        for ((k, v) in q) if (k.endsWith(".gte") || k.endsWith(".lte")) {
            val field = field(k.substringBeforeLast('.'))
            list = list.filter { m -> compare(m[field], v)?.let { if (k.endsWith(".gte")) it >= 0 else it <= 0 } ?: false }
        }
        val sort = q["sort_by"] ?: "popularity.desc"
        val field = field(sort.substringBeforeLast('.'))
        val sorted = list.sortedWith { a, b -> compare(a[field], b[field]?.toString() ?: "") ?: 0 }
        return paged((if (sort.endsWith(".desc")) sorted.reversed() else sorted).map { summary(kind, it) }, q)
    }

    private fun field(name: String) = when (name) {
        "primary_release_date" -> "release_date"
        "original_title" -> "title"
        "original_name" -> "name"
        else -> name
    }

    private fun compare(a: Any?, v: String): Int? = when (a) {
        is Number -> v.toDoubleOrNull()?.let { a.toDouble().compareTo(it) }
        is String -> a.compareTo(v)
        else -> null
    }

    // "1,2" asks for all ids, "1|2" for any.
    private fun matchIds(spec: String, have: List<Int>): Boolean {
        val ids = spec.split(',', '|').mapNotNull { it.trim().toIntOrNull() }
        return if ('|' in spec) ids.any { it in have } else ids.all { it in have }
    }

    private fun providers(kind: String, q: Map<String, String>): Response? {
        if (kind != "movie" && kind != "tv") return null
        val region = q["watch_region"]
        val used = all(kind).flatMap { it.ints("providers") }.toSet()
        val list = s.data["providers"].objs()
            .filter { it.int("provider_id") in used && (region.isNullOrEmpty() || region in it["regions"].list()) }
            .map { it.filterKeys { k -> k != "regions" } }
        return ok(mapOf("results" to list))
    }

    private fun collection(id: Int): Response? {
        val c = s.data["collections"].objs().firstOrNull { it.int("id") == id } ?: return null
        val parts = movies.filter { it.int("collection") == id }.sortedBy { it.str("release_date") }
        return ok(c + ("parts" to parts.map { summary("movie", it) }))
    }

    private fun person(id: Int, q: Map<String, String>): Response? {
        val p = person(id) ?: return null
        val out = LinkedHashMap<String, Any?>(p)
        if ("combined_credits" in q["append_to_response"].orEmpty().split(',')) {
            val cast = ArrayList<Obj>()
            val crew = ArrayList<Obj>()
            for (kind in listOf("movie", "tv")) for (m in all(kind)) {
                val base = summary(kind, m).apply { remove("genre_ids"); put("media_type", kind); put("adult", m["adult"] ?: false) }
                m["cast"].objs().filter { it.int("id") == id }.forEach { cast += LinkedHashMap(base).apply { put("character", it["character"]) } }
                m["crew"].objs().filter { it.int("id") == id }.forEach {
                    crew += LinkedHashMap(base).apply { put("job", it["job"]); put("department", it["department"]) }
                }
            }
            out["combined_credits"] = mapOf("cast" to cast, "crew" to crew)
        }
        return ok(out)
    }

    private fun season(show: Obj, n: Int?) = show["seasons"].objs().firstOrNull { it.int("season_number") == n }

    /**
     * Real TMDB season and episode ids are unrelated numbers; here they are derived from the show
     * id. For example, show 1399 season 2 gives 139902, and its episode 3 gets 13990203 in
     * episodeJson.
     */
    private fun seasonId(show: Obj, season: Obj) = show.int("id")!! * 100 + season.int("season_number")!!

    /**
     * Real poster and still paths name stored images; these paths are only built from the show id
     * and numbers.
     */
    private fun posterOf(show: Obj, season: Obj) = "/t-${show["id"]}-s${season["season_number"]}.jpg"

    private fun seasonJson(show: Obj, season: Obj): Obj = linkedMapOf(
        "id" to seasonId(show, season), "name" to season["name"], "overview" to season["overview"],
        "season_number" to season["season_number"], "air_date" to season["air_date"], "poster_path" to posterOf(show, season),
        "episodes" to season["episodes"].objs().map { episodeJson(show, season, it) },
    )

    private fun episodeJson(show: Obj, season: Obj, e: Obj): Obj {
        val n = season.int("season_number")!!
        val number = e.int("episode_number")!!
        return linkedMapOf(
            "id" to seasonId(show, season) * 100 + number, "show_id" to show["id"], "name" to e["name"], "overview" to e["overview"],
            "season_number" to n, "episode_number" to number, "air_date" to e["air_date"],
            "still_path" to "/still-${show["id"]}-$n-$number.jpg", "runtime" to e["runtime"], "vote_average" to e["vote_average"],
        )
    }

    private fun page(all: List<Obj>, page: Int): Obj = linkedMapOf(
        "page" to page, "results" to all.drop((page - 1) * PAGE).take(PAGE),
        "total_pages" to maxOf(1, (all.size + PAGE - 1) / PAGE), "total_results" to all.size,
    )

    private fun paged(all: List<Obj>, q: Map<String, String>, dates: Any? = null): Response {
        val n = q["page"]?.let { it.toIntOrNull() ?: 0 } ?: 1
        if (n !in 1..500) return error(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.")
        val body = page(all, n)
        if (dates != null) body["dates"] = dates
        return ok(body)
    }

    /** The user access tokens handed out by v4 sign-ins. */
    private val userTokens = mutableSetOf<String>()

    // v4 user sign-in: a request token (the user approves it at the verification page, entering it as the code),
    // then the user's access token and account id for the approved request token.
    private fun auth(p: List<String>, r: Request): Response {
        val keys = s.data["tmdb"].obj()
        if (r.bearer() != keys.str("read_access_token")) return error(401, 7, "Invalid API key: You must be granted a valid key.")
        return when (p.joinToString("/")) {
            "request_token" -> {
                // Real v4 request tokens are long opaque strings approved on TMDB's own site. Here
                // the request token is the 8-character user code, which the user approves at the
                // stub's verification page.
                val code = s.newDeviceCode("tmdb")
                ok(mapOf("success" to true, "status_code" to 1, "status_message" to "Success.", "request_token" to code.userCode))
            }
            "access_token" -> {
                val code = s.userCode("tmdb", r.json().obj().str("request_token") ?: "")
                    ?: return error(401, 33, "Invalid request token: The request token is either expired or invalid.")
                if (!code.approved) return error(401, 36, "This token hasn't been granted access by the user.")
                s.dropDeviceCode(code)
                // Real v4 user access tokens are long signed strings; here the token is 40 random
                // lowercase letters and digits, valid only while this server runs.
                val token = (1..40).map { "abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)] }.joinToString("")
                userTokens += token
                ok(mapOf("success" to true, "status_code" to 1, "status_message" to "Success.",
                    "access_token" to token, "account_id" to keys.str("account_id")))
            }
            else -> notFound()
        }
    }

    private val random = java.security.SecureRandom()

    private fun ok(body: Any?) = Response(200, Json.write(body))

    private fun notFound() = error(404, 34, "The resource you requested could not be found.")

    private fun error(status: Int, code: Int, message: String) =
        Response(status, Json.write(mapOf("success" to false, "status_code" to code, "status_message" to message)))

    companion object {
        const val PAGE = 20
    }
}
