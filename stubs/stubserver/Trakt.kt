// Stub server: stands in for Trakt's API (api.trakt.tv): the device-code OAuth sign-in (code, token once the user
// approves at the verification URL) and the signed-in account's settings, kept in data.json's "trakt" state;
// the account's lists and their items, likes, list search, watchlist, history, progress and calendar, computed from
// that state and the catalogue's movies and shows (a list's items hold TMDB ids).
package stubserver

import java.time.Instant

class Trakt(private val s: StubServer) {
    private val trakt get() = s.data["trakt"].obj()

    /** Access tokens handed out, with their refresh tokens. */
    private val accessTokens = mutableSetOf<String>()

    fun handle(r: Request): Response {
        // Every call names the app by its client id.
        if (r.header("trakt-api-key") != trakt.str("client_id")) return fail(403, "invalid_api_key")
        return when ("${r.method} ${r.path}") {
            "POST /oauth/device/code" -> {
                if (r.json().obj().str("client_id") != trakt.str("client_id")) return fail(403, "invalid_client")
                val code = s.newDeviceCode("trakt")
                ok(linkedMapOf(
                    "device_code" to code.deviceCode, "user_code" to code.userCode,
                    "verification_url" to s.verificationUrl, "expires_in" to 600, "interval" to 5,
                ))
            }
            "POST /oauth/device/token" -> token(r.json().obj())
            "GET /users/settings" ->
                if (r.bearer() in accessTokens) ok(mapOf("user" to trakt["user"], "account" to trakt["account"]))
                else fail(401, "invalid_token")
            else -> account(r)
        }
    }

    /** Hands out an access token as a completed device sign-in does (for tests that start signed in). */
    fun issueToken(): String = token(64).also { accessTokens += it }

    private val user get() = trakt["user"].obj()
    private val lists get() = trakt["lists"].objs()
    private val today get() = s.data.str("today") ?: java.time.LocalDate.now().toString()

    // Calls for the signed-in account (users/me, sync, calendars) need its token; public lists and search do not.
    private fun account(r: Request): Response {
        TraktWatched(s).handle(r, r.bearer() in accessTokens)?.let { return it }
        val p = r.path.trim('/').split('/')
        val signedIn = r.bearer() in accessTokens
        val mine = p.getOrNull(0) in setOf("sync", "calendars") || (p.getOrNull(0) == "users" && p.getOrNull(1) in setOf("me", "likes", user.str("username")))
        if (mine && !signedIn) return fail(401, "invalid_token")
        val page = r.query["page"]?.toIntOrNull() ?: 1
        val limit = r.query["limit"]?.toIntOrNull() ?: 10
        val path = p.joinToString("/")
        return when {
            r.method == "GET" && p.size == 5 && p[0] == "calendars" -> ok(calendar(p[3], p[4].toIntOrNull() ?: 7))
            // Every like reports the same fixed liked_at, whereas Trakt gives the moment the list
            // was liked.
            r.method == "GET" && path == "users/likes/lists" ->
                paged(lists.filter { it.int("id") in likedIds() }.map { mapOf("liked_at" to "2026-12-01T00:00:00.000Z", "type" to "list", "list" to listJson(it)) }, page, limit)
            r.method == "GET" && path == "users/me/lists" -> ok(lists.filter { own(it) }.map { listJson(it) })
            r.method == "POST" && path == "users/me/lists" -> createList(r.json().obj())
            p.size == 4 && p[0] == "users" && p[2] == "lists" && r.method == "DELETE" && p[1] == "me" -> {
                val list = findList("me", p[3])?.takeIf { own(it) } ?: return fail(404, "not_found")
                trakt["lists"].list().remove(list)
                trakt["liked"].list().remove(list.int("id")?.toLong())
                Response(204, "")
            }
            p.size in 5..6 && p[0] == "users" && p[2] == "lists" && p[4] == "items" && r.method == "GET" -> {
                val list = findList(p[1], p[3])?.takeIf { own(it) && signedIn || it.str("privacy") == "public" } ?: return fail(404, "not_found")
                // items/{type}: only the comma-separated types.
                val types = p.getOrNull(5)?.split(',')
                paged(list["items"].objs().mapIndexedNotNull { i, item -> if (types == null || item.str("type") in types) itemJson(item, i + 1) else null }, page, limit)
            }
            p.size >= 5 && p[0] == "users" && p[1] == "me" && p[2] == "lists" && p[4] == "items" && r.method == "POST" -> {
                val list = findList("me", p[3])?.takeIf { own(it) } ?: return fail(404, "not_found")
                changeItems(list["items"].list(), r.json().obj(), p.getOrNull(5) == "remove")
            }
            p.size == 5 && p[0] == "users" && p[2] == "lists" && p[4] == "like" -> {
                if (!signedIn) return fail(401, "invalid_token")
                val list = findList(p[1], p[3])?.takeIf { it.str("privacy") == "public" || own(it) } ?: return fail(404, "not_found")
                val liked = trakt["liked"].list()
                val id = list.int("id")!!.toLong()
                if (r.method == "POST") { if (id !in liked) liked += id } else liked.remove(id)
                Response(204, "")
            }
            r.method == "GET" && path == "search/list" -> {
                val query = r.query["query"].orEmpty().lowercase()
                // Every match scores 100, and matching is a plain substring test on name and
                // description, whereas Trakt ranks results by relevance.
                paged(lists.filter { it.str("privacy") == "public" && query.isNotBlank() && "${it.str("name")} ${it.str("description")}".lowercase().contains(query) }
                    .map { mapOf("type" to "list", "score" to 100, "list" to listJson(it)) }, page, limit)
            }
            r.method == "GET" && p.size == 3 && p[0] == "search" && p[1] == "tmdb" -> {
                val type = r.query["type"] ?: "movie"
                val id = p[2].toIntOrNull() ?: return fail(404, "not_found")
                ok(listOfNotNull(titleJson(type, id)?.let { mapOf("type" to type, "score" to 1000, type to it) }))
            }
            r.method == "GET" && p.size == 4 && (p[0] == "movies" || p[0] == "shows") && p[2] == "lists" -> {
                val type = if (p[0] == "movies") "movie" else "show"
                val tmdb = tmdbOf(type, p[1]) ?: return fail(404, "not_found")
                paged(lists.filter { (it.str("privacy") == "public" || own(it) && signedIn) && it["items"].objs().any { i -> i.str("type") == type && i.int("tmdb") == tmdb } }
                    .map { listJson(it) }, page, limit)
            }
            r.method == "GET" && p.size == 3 && path.startsWith("sync/watchlist/") -> {
                val type = p[2].removeSuffix("s")
                ok(trakt["watchlist"].objs().filter { it.str("type") == type }.mapIndexedNotNull { i, item -> itemJson(item, i + 1) })
            }
            r.method == "POST" && (path == "sync/watchlist" || path == "sync/watchlist/remove") ->
                changeItems(trakt["watchlist"].list(), r.json().obj(), path.endsWith("remove"))
            r.method == "GET" && p.size == 3 && path.startsWith("sync/ratings/") -> {
                val type = p[2].removeSuffix("s")
                ok(trakt["ratings"].objs().filter { it.str("type") == type }.mapNotNull { rating ->
                    titleJson(type, rating.int("tmdb") ?: 0)?.let { mapOf("rating" to rating.int("rating"), "rated_at" to rating.str("rated_at"), "type" to type, type to it) }
                })
            }
            r.method == "GET" && path == "sync/history" ->
                paged(history().sortedByDescending { it.str("watched_at") }.mapNotNull { historyJson(it) }, page, limit)
            r.method == "POST" && (path == "sync/history" || path == "sync/history/remove") -> changeHistory(r.json().obj(), path.endsWith("remove"))
            else -> fail(404, "not_found")
        }
    }

    private fun own(list: Obj) = list.str("user") == user.str("username")

    private fun likedIds() = trakt.ints("liked")

    private fun history() = trakt["history"].objs()

    /** A list by owner ("me" for the account) and its Trakt id or slug. */
    private fun findList(owner: String, id: String): Obj? {
        val name = if (owner == "me") user.str("username") else owner
        return lists.firstOrNull { it.str("user") == name && (it.int("id").toString() == id || it.str("slug") == id) }
    }

    private fun userJson(name: String?): Map<String, Any?> =
        (listOf(user) + trakt["users"].objs()).firstOrNull { it.str("username") == name } ?: mapOf("username" to name, "ids" to mapOf("slug" to name))

    /**
     * likes is 0 or 1, counted from this account's own likes alone, whereas Trakt counts every
     * user's likes.
     */
    private fun listJson(list: Obj) = linkedMapOf(
        "name" to list.str("name"), "description" to list.str("description"), "privacy" to list.str("privacy"),
        "item_count" to list["items"].list().size, "likes" to if (list.int("id") in likedIds()) 1 else 0,
        "ids" to mapOf("trakt" to list.int("id"), "slug" to list.str("slug")), "user" to userJson(list.str("user")),
    )

    private fun catalogue(type: String, tmdb: Int): Obj? =
        s.data[if (type == "movie") "movies" else "shows"].objs().firstOrNull { it.int("id") == tmdb }

    /** A movie or show as Trakt gives it; its Trakt id is the TMDB id plus 100000 (movies) or 200000 (shows). */
    private fun titleJson(type: String, tmdb: Int): Map<String, Any?>? {
        val m = catalogue(type, tmdb) ?: return null
        val title = m.str("title") ?: m.str("name") ?: ""
        val date = m.str("release_date") ?: m.str("first_air_date")
        // On Trakt, ids are assigned by Trakt and bear no relation to the TMDB id; only this
        // offset ties them together here.
        return linkedMapOf(
            "title" to title, "year" to date?.take(4)?.toIntOrNull(),
            "ids" to mapOf("trakt" to tmdb + if (type == "movie") 100000 else 200000, "slug" to slug(title), "tmdb" to tmdb),
        )
    }

    /** A TMDB id from a path's Trakt id or slug. */
    private fun tmdbOf(type: String, id: String): Int? = s.data[if (type == "movie") "movies" else "shows"].objs()
        .map { it.int("id")!! }.firstOrNull { titleJson(type, it)!!["ids"].obj().let { ids -> ids["trakt"].toString() == id || ids["slug"] == id } }

    private fun slug(text: String) = text.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

    private fun itemJson(item: Obj, rank: Int): Map<String, Any?>? {
        val type = item.str("type") ?: return null
        val title = titleJson(type, item.int("tmdb") ?: return null) ?: return null
        return linkedMapOf("rank" to rank, "id" to rank, "listed_at" to (item.str("listed_at") ?: "2026-12-01T00:00:00.000Z"), "type" to type, type to title)
    }

    private fun episodes(tmdb: Int): List<Pair<Int, Obj>> = catalogue("show", tmdb)?.get("seasons").objs()
        .filter { (it.int("season_number") ?: 0) > 0 }
        .flatMap { season -> season["episodes"].objs().map { season.int("season_number")!! to it } }

    /**
     * Episodes carry a null Trakt id and no other ids, and first_aired is the air date at 20:00
     * UTC, whereas Trakt gives each episode its own ids and its actual air time.
     */
    private fun episodeJson(season: Int, ep: Obj) = linkedMapOf(
        "season" to season, "number" to ep.int("episode_number"), "title" to ep.str("name"),
        "ids" to mapOf("trakt" to null), "first_aired" to ep.str("air_date")?.let { "${it}T20:00:00.000Z" },
    )

    private fun historyJson(h: Obj): Map<String, Any?>? {
        val tmdb = h.int("tmdb") ?: return null
        val base = linkedMapOf<String, Any?>("id" to h.int("id"), "watched_at" to h.str("watched_at"), "action" to "watch", "type" to h.str("type"))
        if (h.str("type") == "movie") return base.apply { put("movie", titleJson("movie", tmdb) ?: return null) }
        val ep = episodes(tmdb).firstOrNull { it.first == h.int("season") && it.second.int("episode_number") == h.int("episode") } ?: return null
        return base.apply { put("show", titleJson("show", tmdb) ?: return null); put("episode", episodeJson(ep.first, ep.second)) }
    }

    private fun watched(tmdb: Int, season: Int, number: Int?) =
        history().any { it.str("type") == "episode" && it.int("tmdb") == tmdb && it.int("season") == season && it.int("episode") == number }

    /** Episodes airing from start for days, of the shows in the history or on the watchlist. */
    private fun calendar(start: String, days: Int): List<Map<String, Any?>> {
        val from = java.time.LocalDate.parse(start)
        val end = from.plusDays(days.toLong()).toString()
        val shows = (history() + trakt["watchlist"].objs()).filter { it.str("type") != "movie" }.mapNotNull { it.int("tmdb") }.distinct()
        return shows.flatMap { tmdb -> episodes(tmdb).filter { (it.second.str("air_date") ?: "") >= start && (it.second.str("air_date") ?: "") < end }.map { tmdb to it } }
            .sortedBy { it.second.second.str("air_date") }
            .map { (tmdb, ep) -> linkedMapOf("first_aired" to "${ep.second.str("air_date")}T20:00:00.000Z", "episode" to episodeJson(ep.first, ep.second), "show" to titleJson("show", tmdb)) }
    }

    private fun createList(body: Obj): Response {
        val name = body.str("name")?.takeIf { it.isNotBlank() } ?: return fail(422, "name required")
        val id = (lists.mapNotNull { it.int("id") }.maxOrNull() ?: 5000) + 1
        val list = linkedMapOf<String, Any?>("id" to id.toLong(), "slug" to slug(name), "name" to name, "description" to body.str("description"),
            "privacy" to (body.str("privacy") ?: "private"), "user" to user.str("username"), "items" to ArrayList<Any?>())
        trakt["lists"].list() += list
        return Response(201, Json.write(listJson(list)))
    }

    /** Adds or removes the body's movies and shows (by TMDB id) in items; unknown ids come back as not found. */
    private fun changeItems(items: MutableList<Any?>, body: Obj, remove: Boolean): Response {
        val counts = linkedMapOf("movies" to 0, "shows" to 0)
        val notFound = linkedMapOf<String, MutableList<Any?>>("movies" to ArrayList(), "shows" to ArrayList())
        // Only ids.tmdb is read, so an entry named by trakt, imdb, tvdb or slug alone lands in
        // not_found, although Trakt resolves those ids too.
        for (key in counts.keys) for (entry in body[key].objs()) {
            val type = key.removeSuffix("s")
            val tmdb = entry["ids"].obj().int("tmdb")
            if (tmdb == null || catalogue(type, tmdb) == null) { notFound.getValue(key) += entry; continue }
            val present = items.objs().firstOrNull { it.str("type") == type && it.int("tmdb") == tmdb }
            if (remove && present != null) { items.remove(present); counts[key] = counts.getValue(key) + 1 }
            if (!remove && present == null) { items += linkedMapOf<String, Any?>("type" to type, "tmdb" to tmdb.toLong(), "listed_at" to "${today}T12:00:00.000Z"); counts[key] = counts.getValue(key) + 1 }
        }
        return ok(mapOf((if (remove) "deleted" else "added") to counts, "not_found" to notFound))
    }

    /** Adds or removes watches: a movie, a show's given seasons and episodes, or all its aired episodes. */
    private fun changeHistory(body: Obj, remove: Boolean): Response {
        val h = trakt["history"].list()
        var movies = 0
        var episodes = 0
        // Any watched_at in the body is ignored, and each watch is stamped today at 12:00 UTC,
        // whereas Trakt takes a watched_at per item and defaults to the current time.
        for (m in body["movies"].objs()) {
            val tmdb = m["ids"].obj().int("tmdb") ?: continue
            if (catalogue("movie", tmdb) == null) continue
            if (remove) h.removeAll { it.obj().str("type") == "movie" && it.obj().int("tmdb") == tmdb }.also { if (it) movies++ }
            else { h += linkedMapOf<String, Any?>("id" to nextHistoryId(), "type" to "movie", "tmdb" to tmdb.toLong(), "watched_at" to "${today}T12:00:00.000Z"); movies++ }
        }
        for (sh in body["shows"].objs()) {
            val tmdb = sh["ids"].obj().int("tmdb") ?: continue
            val chosen = sh["seasons"].objs().flatMap { se -> se["episodes"].objs().map { se.int("number") to it.int("number") } }
            val eps = episodes(tmdb).filter { (it.second.str("air_date") ?: "9999") <= today }.map { it.first to it.second.int("episode_number") }
                .filter { chosen.isEmpty() || it in chosen }
            // An episode already in the history is skipped when adding, so a rewatch records no
            // second play, unlike Trakt, which stores each play.
            for ((season, number) in eps) {
                val has = watched(tmdb, season, number)
                if (remove && has) { h.removeAll { it.obj().let { e -> e.int("tmdb") == tmdb && e.int("season") == season && e.int("episode") == number } }; episodes++ }
                if (!remove && !has) { h += linkedMapOf<String, Any?>("id" to nextHistoryId(), "type" to "episode", "tmdb" to tmdb.toLong(), "season" to season.toLong(), "episode" to number?.toLong(), "watched_at" to "${today}T12:00:00.000Z"); episodes++ }
            }
        }
        return ok(mapOf((if (remove) "deleted" else "added") to mapOf("movies" to movies, "episodes" to episodes)))
    }

    private fun nextHistoryId() = ((history().mapNotNull { it.int("id") }.maxOrNull() ?: 9000) + 1).toLong()

    /** One page of items, with Trakt's pagination headers. */
    private fun paged(all: List<Any?>, page: Int, limit: Int): Response {
        val pages = maxOf(1, (all.size + limit - 1) / limit)
        return Response(200, Json.write(all.drop((page - 1) * limit).take(limit)), headers = mapOf(
            "X-Pagination-Page" to "$page", "X-Pagination-Limit" to "$limit", "X-Pagination-Page-Count" to "$pages", "X-Pagination-Item-Count" to "${all.size}",
        ))
    }

    // 400 while the code waits for approval, 404 for an unknown code, 401 for a wrong client.
    private fun token(body: Obj): Response {
        if (body.str("client_id") != trakt.str("client_id") || body.str("client_secret") != trakt.str("client_secret")) {
            return fail(401, "invalid_client")
        }
        val code = s.deviceCode("trakt", body.str("code") ?: "") ?: return fail(404, "invalid_device_code")
        if (!code.approved) return fail(400, "authorization_pending")
        s.dropDeviceCode(code)
        // The refresh token is random and never recorded, so it cannot be traded for a new access
        // token here as Trakt allows through /oauth/token; access tokens live only in memory and
        // never expire despite expires_in.
        val access = token(64)
        accessTokens += access
        return ok(linkedMapOf(
            "access_token" to access, "token_type" to "bearer", "expires_in" to 7776000, "refresh_token" to token(64),
            "scope" to "public", "created_at" to Instant.now().epochSecond,
        ))
    }

    private val random = java.security.SecureRandom()

    private fun token(n: Int) = (1..n).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")

    private fun ok(data: Any?) = Response(200, Json.write(data))

    private fun fail(status: Int, error: String) = Response(status, Json.write(mapOf("error" to error)))
}
