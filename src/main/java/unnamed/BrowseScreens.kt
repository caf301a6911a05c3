package unnamed

import com.calnevik.companion.data.model.RowType
import com.calnevik.companion.data.model.BrowseRowConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import standin.compose.Effects
import standin.compose.Widgets

/**
 * The TMDB browsing screens: home rows, search, browse all, related lists, movie, show, season, episode and person
 * details. Titles open through DetailRouteHandler's routes.
 */
object BrowseScreens {
    /**
     * Adds the browsing routes to the navigation graph: BrowseRowContent's destinations (related lists, a Trakt user's
     * list, the catalogs and hubs, browse all) and the home, search and detail screens.
     */
    @JvmStatic
    fun register(navigator: Navigator) {
        fun route(route: String, content: (UiComposer, NavBackStackEntry) -> Unit) =
            navigator.composable(route) { entry: Any? -> content(Widgets.current!!, entry as NavBackStackEntry) }
        val tagged = listOf(
            "related/{mediaType}/{id}/{kind}", "trakt_public_list/{slug}/{user}/{name}", "movie_catalog", "movie_hub",
            "movie_browse_all/{rowConfigJson}", "tv_catalog", "tv_hub", "tv_browse_all/{rowConfigJson}",
        )
        tagged.forEachIndexed { tag, route -> navigator.composable(route, BrowseRowContent(navigator, null, tag)) }
        route("browse") { c, _ -> HomeScreen(c, navigator) }
        route("search") { c, _ -> SearchScreen(c, navigator) }
        route("movie_detail/{id}") { c, e -> MovieDetailScreen(c, navigator, e) }
        route("tv_detail/{id}") { c, e -> TvDetailScreen(c, navigator, e) }
        route("tv_season/{id}/{season}") { c, e -> SeasonScreen(c, navigator, e) }
        route("tv_episode/{id}/{season}/{episode}") { c, e -> EpisodeScreen(c, e) }
        route("person/{id}") { c, e -> PersonScreen(c, navigator, e) }
    }

    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(c: UiComposer): T =
        ViewModelLookup.get(T::class.java, ViewModelOwners.current(c), ViewModelExtrasDefaults.EMPTY, c)

    private fun text(c: UiComposer, value: String?) {
        if (!value.isNullOrBlank()) Widgets.text(c, value, null)
    }

    private fun title(item: ListItem) = item.title +
        (item.episode?.let { " \u00b7 S${item.season}E$it ${item.episodeTitle.orEmpty()}".trimEnd() } ?: "") +
        (item.rating?.let { " \u2605 %.1f".format(it) } ?: "")

    /**
     * A row of titles, each opening its details (DetailRouteHandler's kind: 1 a movie, 5 a show); a title watched on
     * Trakt is marked.
     */
    private fun titles(c: UiComposer, navigator: Navigator, items: List<ListItem>, tv: Boolean) =
        titles(c, items, tv) { DetailRouteHandler(navigator, if (tv) 5 else 1).invoke(it) }

    private fun titles(c: UiComposer, items: List<ListItem>, tv: Boolean, open: (Int) -> Any?) {
        val app = Widgets.context()!!.applicationContext as com.calnevik.companion.CalneVikApp
        val watched = Effects.collect(c, app.watchedRepository.state).value as ProgressState
        Widgets.node(c, "Row", null) {
            for (item in items) {
                val seen = if (tv) item.id in watched.showIds else item.id in watched.movieIds
                button(c, title(item) + if (seen && item.episode == null) " \u2713 watched" else "") { open(item.id) }
            }
        }
    }

    private fun loading(c: UiComposer, isLoading: Boolean, error: String?, retry: () -> Unit) {
        if (isLoading) Widgets.text(c, "Loading\u2026", null)
        if (error != null) {
            Widgets.text(c, "Error: $error", null)
            button(c, "Retry", onClick = retry)
        }
    }

    private val editorTypes = listOf(
        RowType.POPULAR to "Popular", RowType.TOP_RATED to "Top Rated", RowType.UPCOMING to "Upcoming",
        RowType.NOW_PLAYING to "Now Playing", RowType.TRENDING to "Trending", RowType.CUSTOM to "Discover",
        RowType.TMDB_LIST to "TMDB List", RowType.TRAKT_LIST to "Trakt List", RowType.CONTINUE_WATCHING to "Next Episodes",
    )

    @JvmStatic
    fun HomeScreen(c: UiComposer, navigator: Navigator) {
        val vm = viewModel<HomeViewModel>(c)
        val state = Effects.collect(c, vm.rowsState).value as RowsState
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                button(c, "Search") { navigator.navigate("search") }
                button(c, "Movies") { navigator.navigate("movie_hub") }
                button(c, "TV Shows") { navigator.navigate("tv_hub") }
                button(c, "Refresh") { rowAction(vm, "refresh", 9).invoke() }
                // The "Add row" button remembers its action: in a group of its own, so the values remembered below keep their slots.
                c.startReplaceableGroup(0xadd0)
                if (state.showEditor) button(c, "Close editor") { rowAction(vm, "closeEditor", 8).invoke() } else Widgets.call(c, null, ComposeLambda(vm, 1))
                c.endReplaceableGroup()
            }
            if (state.showEditor) RowEditor(c, vm, state)
            for (row in state.rows) {
                val config = row.config
                val tv = config.filters?.mediaType == "tv" || config.type == RowType.CONTINUE_WATCHING
                Widgets.node(c, "Column", null) {
                    Widgets.text(c, config.title, null)
                    loading(c, row.isLoading && row.items.isEmpty(), row.error) { rowAction(vm, "refresh", 9).invoke() }
                    titles(c, navigator, row.filteredItems, tv)
                    Widgets.node(c, "Row", null) {
                        if (config.type != RowType.CONTINUE_WATCHING) {
                            button(c, "See all ${config.title}") { DetailRouteHandler(navigator, if (tv) 14 else 18).invoke(config) }
                        }
                        button(c, "Remove ${config.title}") { vm.removeRow(config.id) }
                    }
                }
            }
        }
    }

    /** The home rows' actions of the method-reference table: 7 add the edited row, 8 close the editor, 9 refresh, 10 open it. */
    private fun rowAction(vm: HomeViewModel, name: String, task: Int) =
        MultiTaskContinuation(0, vm, BrowseRowsViewModel::class.java, name, "$name()V", 0, task)

    /** The add-row editor: the kind, its list or discover filters, and an optional title. */
    private fun RowEditor(c: UiComposer, vm: HomeViewModel, state: RowsState) {
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                for ((type, label) in editorTypes) {
                    button(c, (if (state.discoverType == type) "\u2022 " else "") + label) { vm.editRow { it.copy(discoverType = type) } }
                }
            }
            val filters = state.discoverFilters
            when (state.discoverType) {
                RowType.TMDB_LIST -> Widgets.field(c, "TMDB list id", state.tmdbListId?.toString() ?: "",
                    { v -> vm.editRow { it.copy(tmdbListId = v.trim().toIntOrNull()) } }, null, true)
                RowType.TRAKT_LIST -> {
                    Widgets.field(c, "Trakt list slug", state.traktListSlug ?: "",
                        { v -> vm.editRow { it.copy(traktListSlug = v.trim().ifEmpty { null }) } }, null, true)
                    Widgets.field(c, "Trakt user", state.traktListUsername ?: "",
                        { v -> vm.editRow { it.copy(traktListUsername = v.trim().ifEmpty { null }) } }, null, true)
                }
                RowType.CUSTOM -> {
                    Widgets.node(c, "Row", null) {
                        for (type in listOf("movie", "tv")) {
                            button(c, (if ((filters.mediaType ?: "movie") == type) "\u2022 " else "") + if (type == "tv") "TV" else "Movies") {
                                vm.editRow { it.copy(discoverFilters = filters.copy(mediaType = type, genreId = null)) }
                            }
                        }
                    }
                    run {
                        Widgets.node(c, "Row", null) {
                            for (genre in state.genres) {
                                val id = genre.id.toString()
                                button(c, (if (filters.genreId == id) "\u2022 " else "") + genre.name) {
                                    vm.editRow { it.copy(discoverFilters = filters.copy(genreId = id)) }
                                }
                            }
                        }
                        Widgets.node(c, "Row", null) {
                            for ((sort, label) in HomeViewModel.SORTS) {
                                button(c, (if (filters.sortBy == sort) "\u2022 " else "") + "Sort: " + label) {
                                    vm.editRow { it.copy(discoverFilters = filters.copy(sortBy = sort)) }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
            // The title field's label and placeholder slots: "Label (optional)", "Auto-generated if blank".
            Widgets.textField(c, state.discoverCategoryName, { v: String -> vm.editRow { it.copy(discoverCategoryName = v) } }, null, true,
                ScreenContentLambda(1), ScreenContentLambda(2), false)
            text(c, state.editorError)
            button(c, "Save row") { rowAction(vm, "addRow", 7).invoke() }
        }
    }

    /** A hub: the fixed lists of movies or shows as rows, each with its browse all; the catalog from here. */
    @JvmStatic
    fun HubScreen(c: UiComposer, vm: HubViewModel, open: Function1, browseAll: (BrowseRowConfig) -> Any?, catalog: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val rows = Effects.collect(c, vm.state).value as List<RowConfigItem>
        val tv = vm.mediaType == "tv"
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                button(c, "Catalog", onClick = catalog)
                button(c, "Refresh") { vm.refresh() }
            }
            for (row in rows) {
                Widgets.node(c, "Column", null) {
                    Widgets.text(c, row.config.title, null)
                    loading(c, row.isLoading && row.items.isEmpty(), row.error) { vm.refresh() }
                    titles(c, row.filteredItems, tv) { open.invoke(it) }
                    button(c, "See all ${row.config.title}") { browseAll(row.config) }
                }
            }
        }
    }

    /** A catalog: genre, sort and region choices over the discovered titles, page by page. */
    @JvmStatic
    fun CatalogScreen(c: UiComposer, vm: CatalogViewModel, openTitle: Function1) {
        val state = Effects.collect(c, vm.state).value as CatalogState
        val f = state.filters
        fun choice(label: String, chosen: Boolean, onClick: () -> Unit) = button(c, (if (chosen) "\u2022 " else "") + label, onClick = onClick)
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                choice("All genres", f.genreId == null) { vm.setFilters(f.copy(genreId = null)) }
                for (g in state.genres) choice(g.name, f.genreId == g.id.toString()) { vm.setFilters(f.copy(genreId = g.id.toString())) }
            }
            Widgets.node(c, "Row", null) {
                for ((sort, label) in vm.sorts) choice(label, f.sortBy == sort) { vm.setFilters(f.copy(sortBy = sort)) }
            }
            // The region list opens from its button: "Any Region" first, the rest by name.
            val open = c.rememberedValue().let { it as? androidx.compose.runtime.MutableState<Boolean> }
                ?: androidx.compose.runtime.mutableStateOf(false).also { c.updateRememberedValue(it) }
            val regionName = vm.regions.firstOrNull { it.first == (f.region ?: "") }?.second ?: "Any Region"
            button(c, "Region: $regionName") { open.value = !open.value }
            if (open.value) Widgets.node(c, "Column", null) {
                for ((code, name) in vm.regions) choice(name, (f.region ?: "") == code) {
                    open.value = false
                    vm.setFilters(f.copy(region = code.ifEmpty { null }))
                }
            }
            titles(c, state.items, vm.mediaType == "tv") { openTitle.invoke(it) }
            loading(c, state.isLoading, state.error) { vm.retry() }
            if (state.hasMore && !state.isLoading) button(c, "Load more") { vm.loadMore() }
        }
    }

    @JvmStatic
    fun SearchScreen(c: UiComposer, navigator: Navigator) {
        val vm = viewModel<BrowseViewModel>(c)
        val state = Effects.collect(c, vm.state).value as SearchState
        Widgets.node(c, "Column", null) {
            Widgets.node(c, "Row", null) {
                button(c, (if (state.mediaType == "movie") "\u2022 " else "") + "Movies") { vm.setMediaType("movie") }
                button(c, (if (state.mediaType == "tv") "\u2022 " else "") + "TV") { vm.setMediaType("tv") }
            }
            Widgets.field(c, "Search", state.query, { q -> vm.loadPage(q, 1, false) }, null, true)
            loading(c, state.isLoading, state.error) { vm.retry() }
            titles(c, navigator, state.items, state.mediaType == "tv")
            if (state.hasMore && !state.isLoading) button(c, "Load more") { vm.loadPage(state.query, state.page + 1, true) }
        }
    }

    /**
     * Browse all of one row (routes movie_browse_all/{rowConfigJson} and tv_browse_all/{rowConfigJson}): the row's
     * pages in TorrentListLambda's paged list (variant 0); a long press puts the title in the screen's selection.
     */
    @JvmStatic
    fun BrowseAllScreen(c: UiComposer, config: BrowseRowConfig, mediaType: String, open: Function1) {
        val vm = viewModel<BrowseAllViewModel>(c)
        vm.open(config)
        val state = Effects.collect(c, vm.state)
        val selected = remember(c) { mutableStateOf<Any?>(null) } as MutableValueHolder<*>
        Widgets.node(c, "Column", null) {
            Widgets.text(c, config.title, null)
            TorrentListLambda(vm, open, selected, state, 0).invoke(PaddingValues(0f, 0f, 0f, 0f), c, 0)
        }
    }

    /**
     * A Trakt user's list (route trakt_public_list/{slug}/{user}/{name}): its titles page by page, movies and shows, in
     * TorrentListLambda's paged list (variant 0).
     */
    @JvmStatic
    fun TraktListScreen(c: UiComposer, slug: String, user: String, name: String, openMovie: Function1, openShow: Function1) {
        val vm = viewModel<BrowseAllViewModel>(c)
        vm.open(BrowseRowConfig("trakt_${user}_$slug", name, RowType.TRAKT_LIST, null, null, slug, user))
        val state = Effects.collect(c, vm.state)
        val selected = remember(c) { mutableStateOf<Any?>(null) } as MutableValueHolder<*>
        val open = object : Function1 {
            override fun invoke(p1: Any?): Any? = if (vm.loader.mediaTypes[p1] == "tv") openShow.invoke(p1) else openMovie.invoke(p1)
        }
        Widgets.node(c, "Column", null) {
            Widgets.text(c, name, null)
            TorrentListLambda(vm, open, selected, state, 0).invoke(PaddingValues(0f, 0f, 0f, 0f), c, 0)
        }
    }

    /**
     * Recommendations or similar titles (route related/{mediaType}/{id}/{kind}), in TorrentListLambda's paged list
     * (its default variant); a long press puts the title in the screen's selection.
     */
    @JvmStatic
    fun RelatedScreen(c: UiComposer, type: String, id: Int, kind: String, open: Function1) {
        val vm = viewModel<MediaListViewModel>(c)
        vm.open(type, id, kind)
        val state = Effects.collect(c, vm.state)
        val selected = remember(c) { mutableStateOf<Any?>(null) } as MutableValueHolder<*>
        Widgets.node(c, "Column", null) {
            Widgets.text(c, if (kind == "similar") "Similar" else "Recommendations", null)
            TorrentListLambda(vm, open, selected, state, 6).invoke(PaddingValues(0f, 0f, 0f, 0f), c, 0)
        }
    }

    /** A movie's details (MediaDetailsContent), then Kodi play, the collection's other movies to play and the related rows. */
    @JvmStatic
    fun MovieDetailScreen(c: UiComposer, navigator: Navigator, entry: NavBackStackEntry) {
        val id = entry.arguments()?.getString("id")?.toIntOrNull() ?: return
        val vm = viewModel<MovieCollectionViewModel>(c)
        vm.load(id)
        val flow = Effects.collect(c, vm.state)
        val state = flow.value as MovieDetailState
        Widgets.node(c, "Column", null) {
            MediaDetailsContent(state.movie, vm, id, flow, DetailRouteHandler(navigator, 1), DetailRouteHandler(navigator, 19),
                Function0 { navigator.popBackStack() }).invoke(padding, c, 0)
            val movie = state.movie ?: return@node
            button(c, "Play on Kodi") { vm.playOnKodi(movie) }
            sources(c, movie.title, "tmdb_id=${movie.id}&type=movie")
            text(c, state.statusMessage)
            for (part in state.collection.filter { it.id != movie.id }) button(c, "Play ${part.title} on Kodi") { vm.playOnKodi(part) }
            Related(c, navigator, state.recommendations, state.similar, id, false)
        }
    }

    /** A title's "Sources" button: the Kodi add-on's sources for query in their panel (ComposeContentLambda kind 5) until closed. */
    private fun sources(c: UiComposer, title: String, query: String) {
        val open = remember(c) { androidx.compose.runtime.mutableStateOf(false) }
        button(c, "Sources") { open.value = true }
        if (open.value) Widgets.call(c, ComposeContentLambda(title, query, Function0 { open.value = false }, viewModel<CompanionViewModel>(c), 0))
    }

    private val padding = androidx.compose.foundation.layout.PaddingValues(0f, 0f, 0f, 0f)

    private fun Related(c: UiComposer, navigator: Navigator, recommendations: List<ListItem>, similar: List<ListItem>, id: Int, tv: Boolean) {
        if (recommendations.isNotEmpty()) {
            Widgets.text(c, "Recommendations", null)
            titles(c, navigator, recommendations, tv)
            button(c, "All recommendations") { DetailRouteHandler(navigator, if (tv) 12 else 2).invoke(id) }
        }
        if (similar.isNotEmpty()) {
            Widgets.text(c, "Similar", null)
            titles(c, navigator, similar, tv)
            button(c, "All similar") { DetailRouteHandler(navigator, if (tv) 13 else 3).invoke(id) }
        }
    }

    /**
     * A show's details (MediaDetailsContent): its seasons, and with one chosen its episodes (each opening its details) and
     * their Kodi play; the related rows.
     */
    @JvmStatic
    fun TvDetailScreen(c: UiComposer, navigator: Navigator, entry: NavBackStackEntry) {
        val id = entry.arguments()?.getString("id")?.toIntOrNull() ?: return
        val vm = viewModel<TvActions>(c)
        vm.load(id)
        val flow = Effects.collect(c, vm.state)
        val state = flow.value as TvShowDetailState
        val season = state.selectedSeason
        val episodeRow = ComposableFunction3 { e, composer, _ ->
            val episode = e as com.calnevik.companion.data.model.Episode
            button(composer as UiComposer, "${episode.episodeNumber}. ${episode.name}") {
                navigator.navigate("tv_episode/$id/${episode.seasonNumber}/${episode.episodeNumber}")
            }
        }
        Widgets.node(c, "Column", null) {
            MediaDetailsContent(state.show, season, episodeRow, vm, id, flow, DetailRouteHandler(navigator, 19)).invoke(padding, c, 0)
            if (season != null) KodiEpisodePlayer.controls(c, viewModel<EpisodesViewModel>(c), id, season.episodes)
            else if (state.show != null) Related(c, navigator, state.recommendations, state.similar, id, true)
        }
    }

    /** A season's episodes (route tv_season/{id}/{season}). */
    @JvmStatic
    fun SeasonScreen(c: UiComposer, navigator: Navigator, entry: NavBackStackEntry) {
        val args = entry.arguments() ?: return
        val id = args.getString("id")?.toIntOrNull() ?: return
        val number = args.getString("season")?.toIntOrNull() ?: return
        val vm = viewModel<EpisodesViewModel>(c)
        vm.load(id, number, null)
        val state = Effects.collect(c, vm.state).value as EpisodesState
        Widgets.node(c, "Column", null) {
            loading(c, state.isLoading, state.error) {}
            val season = state.season ?: return@node
            Widgets.text(c, season.name, null)
            text(c, season.overview)
            KodiEpisodePlayer.controls(c, vm, id, season.episodes)
            for (e in season.episodes) {
                button(c, "${e.episodeNumber}. ${e.name}") { navigator.navigate("tv_episode/$id/$number/${e.episodeNumber}") }
            }
        }
    }

    /** One episode (route tv_episode/{id}/{season}/{episode}). */
    @JvmStatic
    fun EpisodeScreen(c: UiComposer, entry: NavBackStackEntry) {
        val args = entry.arguments() ?: return
        val id = args.getString("id")?.toIntOrNull() ?: return
        val season = args.getString("season")?.toIntOrNull() ?: return
        val number = args.getString("episode")?.toIntOrNull() ?: return
        val vm = viewModel<EpisodesViewModel>(c)
        vm.load(id, season, number, viewModel<ListRepository>(c))
        val state = Effects.collect(c, vm.state).value as EpisodesState
        Widgets.node(c, "Column", null) {
            loading(c, state.isLoading, state.error) {}
            val e = state.episode ?: return@node
            Widgets.text(c, "S${e.seasonNumber}E${e.episodeNumber} \u00b7 ${e.name}", null)
            button(c, "Play on Kodi") { vm.playOnKodi(id, season, number) }
            sources(c, "S${season}E$number \u00b7 ${e.name}", "tmdb_id=$id&type=tv&season=$season&episode=$number")
            button(c, if (state.isWatched) "Mark unwatched" else "Mark watched") {
                vm.viewModelScope.launch { SearchCoroutine().markEpisode(vm, e, id, !state.isWatched) }
            }
            text(c, state.message)
            text(c, listOfNotNull(e.airDate, e.runtime?.let { "${it}m" },
                e.voteAverage.takeIf { it > 0 }?.let { "\u2605 %.1f".format(it) }).joinToString(" \u00b7 "))
            text(c, e.overview)
        }
    }

    @JvmStatic
    fun PersonScreen(c: UiComposer, navigator: Navigator, entry: NavBackStackEntry) {
        val id = entry.arguments()?.getString("id")?.toIntOrNull() ?: return
        val vm = viewModel<PersonViewModel>(c)
        vm.load(id)
        val state = Effects.collect(c, vm.state).value as PersonState
        Widgets.node(c, "Column", null) {
            loading(c, state.isLoading, state.error) {}
            val person = state.person ?: return@node
            // The header: photo, name, department, birthday and birthplace, biography, then "Known For".
            Widgets.call(c, null, ComposeLambda(person, 4))
            Widgets.node(c, "Row", null) {
                for (item in state.credits) {
                    val tv = state.mediaTypes[item.id] == "tv"
                    button(c, title(item)) { DetailRouteHandler(navigator, if (tv) 5 else 1).invoke(item.id) }
                }
            }
        }
    }
}

/** The destinations' screens as BrowseRowContent calls them (composer and change bits last). */
object DetailScreens {
    /** A movie's or show's recommendations or similar titles; first opens a title. */
    @JvmStatic
    fun MediaDetailScreen(mediaType: String, id: Int, kind: String, onBack: Function0?, first: Function1, second: Function1?,
                          third: Function1?, onAction: Function1?, modifier: Any?, composer: UiComposer, changed: Int) =
        BrowseScreens.RelatedScreen(composer, mediaType, id, kind, first)
}

object MediaScreens {
    /** The catalog; first opens a title (the other callbacks: its related lists and browse all). */
    @JvmStatic
    fun MediaCatalogScreen(type: com.calnevik.companion.data.model.MediaType, first: Function1, second: Function1?, third: Function1?,
                           fourth: Function1?, onAction: Function1?, onEpisode: Function3?, viewModel: CatalogViewModel,
                           composer: UiComposer, changed: Int, defaults: Int) =
        BrowseScreens.CatalogScreen(composer, viewModel, first)
}

object MediaHubScreens {
    /** The hub; first opens a title (a DetailRouteHandler, whose navigator also opens a row's browse all). */
    @JvmStatic
    fun MediaHubScreen(type: com.calnevik.companion.data.model.MediaType, action: Function0?, first: Function1, second: Function1?,
                       third: Function1?, onAction: Function1?, viewModel: HubViewModel, composer: UiComposer, changed: Int) {
        val navigator = (first as DetailRouteHandler).navigator
        val tv = viewModel.mediaType == "tv"
        BrowseScreens.HubScreen(composer, viewModel, first, { DetailRouteHandler(navigator, if (tv) 14 else 18).invoke(it) }) {
            navigator.navigate(if (tv) "tv_catalog" else "movie_catalog")
        }
    }
}

object BrowseRowScreens {
    /** Browse all of a row; first opens a title. */
    @JvmStatic
    fun BrowseRowScreen(config: BrowseRowConfig, mediaType: String, onBack: Function0?, first: Function1, second: Function1?,
                        third: Function1?, onAction: Function1?, modifier: Any?, composer: UiComposer, changed: Int) =
        BrowseScreens.BrowseAllScreen(composer, config, mediaType, first)
}
