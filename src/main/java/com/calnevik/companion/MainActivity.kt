package com.calnevik.companion

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import standin.compose.Widgets
import unnamed.AppTypography
import unnamed.CloudScreens
import unnamed.ComposeContentLambda
import unnamed.Function0
import unnamed.KodiSettingsViewModel
import unnamed.BrowseScreens
import unnamed.Callback
import unnamed.ConnectionScreens
import unnamed.NavBackStackEntry
import unnamed.NavHost
import unnamed.NowPlayingScreen
import unnamed.Navigator
import unnamed.SlotContent
import unnamed.ViewModelLookup
import unnamed.Theme
import unnamed.TraktScreen
import unnamed.ThemeState

/** The launcher activity: it shows the app's root screen, the navigation host in the app's theme. */
class MainActivity : Activity(), ViewModelStoreOwner {
    val navigator = Navigator()
    override val viewModelStore = ViewModelStore()

    /** The screens the home screen opens, as (label, route); each issue that brings a screen in adds its own. */
    private val screens = listOf("Connections" to "settings", "Now playing" to "now_playing", "Browse" to "browse", "TorBox" to "torbox", "Real-Debrid" to "realdebrid", "Add magnet" to "add_magnet", "Trakt" to "trakt", "TMDB lists" to "tmdb_lists")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator.composable("home") { _: Any? ->
            val composer = Widgets.current!!
            for ((label, route) in screens) {
                Widgets.button(composer, { navigator.navigate(route) }, null, true) { Widgets.text(composer, label, null) }
            }
        }
        // The connections screen (through its composable lambda), with its view models looked up on this entry; back
        // pops it. Its Kodi "Settings" button opens the Kodi settings screen.
        navigator.composable("settings") { _: Any? ->
            Widgets.call(Widgets.current!!, ComposeContentLambda(callback { navigator.popBackStack() }, callback { navigator.navigate("kodi_settings") }, null, null, 0))
        }
        // The Kodi connection dialog over the connections screen's own view model: Save stores the form and goes back.
        navigator.composable("kodi_settings") { _: Any? ->
            val connections = navigator.backQueue.last { it.route == "settings" }
            val viewModel = ViewModelLookup.get<KodiSettingsViewModel>(KodiSettingsViewModel::class.java, connections, null, Widgets.current!!)
            val save = callback { viewModel.saveKodiSettings(); navigator.popBackStack() }
            Widgets.call(Widgets.current!!, ComposeContentLambda(callback { navigator.popBackStack() }, "Kodi", save, viewModel, 0, 0))
        }
        // What Kodi plays now, with its controls; the tracker polls Kodi while this entry lives.
        navigator.composable("now_playing") { _: Any? ->
            NowPlayingScreen.NowPlayingScreen(null, Widgets.current!!, 0)
        }
        // The cloud screens: TorBox's torrents and usenet, Real-Debrid's torrents and downloads.
        navigator.composable("torbox") { _: Any? -> CloudScreens.torBox(Widgets.current!!) }
        navigator.composable("realdebrid") { _: Any? -> CloudScreens.realDebrid(Widgets.current!!) }
        navigator.composable("add_magnet") { _: Any? -> CloudScreens.addMagnet(Widgets.current!!) }
        // Trakt's sections and lists; a public list route opens that list (slug or id, owner, URL-encoded name) on it.
        navigator.composable("trakt") { _: Any? -> TraktScreen.TraktScreen(null, Widgets.current!!, navigator) }
        navigator.composable("trakt_public_list/{slug}/{user}/{name}") { entry: Any? ->
            val args = (entry as NavBackStackEntry).arguments()!!
            val name = java.net.URLDecoder.decode(args.getString("name"), "UTF-8")
            TraktScreen.TraktScreen(Triple(args.getString("slug")!!, args.getString("user")!!, name), Widgets.current!!, navigator)
        }
        // The TMDB account's lists.
        navigator.composable("tmdb_lists") { _: Any? -> TraktScreen.TmdbListsScreen(Widgets.current!!) }
        // TMDB browsing: home rows, search, details, browse all, related lists.
        BrowseScreens.register(navigator)
        Widgets.setContent(this) { composer ->
            // The app's theme: Material 3's baseline colours and type scale.
            Theme.provide(composer, AppTypography(), ThemeState()) {
                Widgets.node(composer, "Column", null) {
                    Widgets.node(composer, "TopBar", null) {
                        // Past the first screen, the top bar's back button (the tree's Back icon slot) goes back.
                        if (navigator.backQueue.size > 1) {
                            Widgets.button(composer, { navigator.popBackStack() }, null, true) { Widgets.call(composer, SlotContent(3)) }
                        }
                        Widgets.text(composer, getString(R.string.app_name), null)
                    }
                    NavHost.show(composer, navigator, "home")
                }
            }
        }
    }

    private fun callback(action: () -> Unit) = object : Function0 {
        override fun invoke(): Any? = action()
    }

    override fun onDestroy() {
        super.onDestroy()
        standin.compose.Composition.shown.remove(this)?.dispose()
        viewModelStore.clear()
    }

    @Deprecated("The stand-in has no OnBackPressedDispatcher")
    override fun onBackPressed() {
        if (standin.compose.Composition.shown[this]?.back() == true) return
        if (!navigator.popBackStack()) super.onBackPressed()
    }
}
