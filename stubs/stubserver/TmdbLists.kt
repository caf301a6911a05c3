// Stub server: stands in for TMDB's v4 account lists (api.themoviedb.org/4): the account's lists, one list's items
// page by page (and v3's list/{id} with all of them), creating and deleting a list and adding items, kept in data.json's "tmdb" "lists" state; items are the catalogue's
// movies and shows. Tmdb hands v4 account and list paths here once the request's key or token is accepted.
package stubserver

class TmdbLists(private val s: StubServer) {
    private val tmdb get() = s.data["tmdb"].obj()
    private val lists get() = tmdb["lists"].list()

    /** p: the path after /4/ (account/{id}/lists, list, list/{id}, list/{id}/items); r: the request. */
    fun handle(p: List<String>, r: Request): Response? {
        // The account's lists are the user's: the app's own read token does not reach them.
        if (r.bearer() == null || r.bearer() == tmdb.str("read_access_token")) return error(401, 3, "Authentication failed: You do not have permissions to access the service.")
        val page = r.query["page"]?.toIntOrNull() ?: 1
        return when {
            r.method == "GET" && p.size == 3 && p[0] == "account" && p[2] == "lists" -> {
                if (p[1] != tmdb.str("account_id")) return error(404, 34, "The resource you requested could not be found.")
                paged(lists.objs().map { summary(it) }, page, mapOf())
            }
            r.method == "POST" && p == listOf("list") -> {
                val body = r.json().obj()
                val name = body.str("name")?.takeIf { it.isNotBlank() } ?: return error(422, 5, "Invalid parameters: name is required.")
                val id = (lists.objs().mapNotNull { it.int("id") }.maxOrNull() ?: 7000) + 1
                lists += linkedMapOf<String, Any?>("id" to id.toLong(), "name" to name, "description" to body.str("description"),
                    "public" to (body["public"] as? Boolean ?: false), "items" to ArrayList<Any?>())
                Response(201, Json.write(mapOf("success" to true, "status_code" to 1, "status_message" to "The item/record was created successfully.", "id" to id)))
            }
            r.method == "GET" && p.size == 2 && p[0] == "list" -> {
                val list = find(p[1]) ?: return error(404, 34, "The resource you requested could not be found.")
                paged(list["items"].objs().mapNotNull { item(it) }, page, summary(list))
            }
            r.method == "DELETE" && p.size == 2 && p[0] == "list" -> {
                val list = find(p[1]) ?: return error(404, 34, "The resource you requested could not be found.")
                lists.remove(list)
                ok(mapOf("success" to true, "status_code" to 13, "status_message" to "The item/record was deleted successfully."))
            }
            r.method == "POST" && p.size == 3 && p[0] == "list" && p[2] == "items" -> {
                val list = find(p[1]) ?: return error(404, 34, "The resource you requested could not be found.")
                val items = list["items"].list()
                val results = r.json().obj()["items"].objs().map { add ->
                    val type = add.str("media_type") ?: ""
                    val id = add.int("media_id")
                    val known = id != null && item(mapOf("media_type" to type, "media_id" to id)) != null
                    val present = items.objs().any { it.str("media_type") == type && it.int("media_id") == id }
                    if (known && !present) items += linkedMapOf<String, Any?>("media_type" to type, "media_id" to id!!.toLong())
                    mapOf("media_type" to type, "media_id" to id, "success" to (known && !present))
                }
                ok(mapOf("success" to results.all { it["success"] == true }, "status_code" to 1, "results" to results))
            }
            else -> null
        }
    }

    /** v3's list/{id}: the same list, all its items at once. */
    fun v3List(id: String): Response {
        val list = find(id) ?: return error(404, 34, "The resource you requested could not be found.")
        val items = list["items"].objs().mapNotNull { item(it) }
        return ok(summary(list) + mapOf("item_count" to items.size, "items" to items))
    }

    private fun find(id: String) = lists.objs().firstOrNull { it.int("id").toString() == id }

    private fun summary(list: Obj) = linkedMapOf(
        "id" to list.int("id"), "name" to list.str("name"), "description" to list.str("description"),
        "number_of_items" to list["items"].list().size, "public" to (list["public"] == true),
    )

    private fun item(entry: Map<String, Any?>): Map<String, Any?>? {
        val tv = entry.str("media_type") == "tv"
        val m = s.data[if (tv) "shows" else "movies"].objs().firstOrNull { it.int("id") == entry.int("media_id") } ?: return null
        return linkedMapOf(
            "id" to m.int("id"), "media_type" to if (tv) "tv" else "movie", "title" to m.str("title"), "name" to m.str("name"),
            "poster_path" to m.str("poster_path"), "release_date" to m.str("release_date"), "first_air_date" to m.str("first_air_date"),
            "overview" to (m.str("overview") ?: ""), "vote_average" to m.num("vote_average"),
        )
    }

    /** One page of 20 results, with the fields around them (a list's name, ...). */
    private fun paged(all: List<Any?>, page: Int, head: Map<String, Any?>): Response {
        val pages = maxOf(1, (all.size + 19) / 20)
        return ok(head + mapOf("page" to page, "results" to all.drop((page - 1) * 20).take(20), "total_pages" to pages, "total_results" to all.size))
    }

    private fun ok(data: Any?) = Response(200, Json.write(data))

    private fun error(status: Int, code: Int, message: String) =
        Response(status, Json.write(mapOf("success" to false, "status_code" to code, "status_message" to message)))
}
