package com.calnevik.companion

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import standin.compose.Widgets
import unnamed.AppTypography
import unnamed.BrowseScreens
import unnamed.Callback
import unnamed.ConnectionScreens
import unnamed.NavHost
import unnamed.NowPlayingScreen
import unnamed.Navigator
import unnamed.SlotContent
import unnamed.Theme
import unnamed.ThemeState

/** The launcher activity: it shows the app's root screen, the navigation host in the app's theme. */
class MainActivity : Activity(), ViewModelStoreOwner {
    val navigator = Navigator()
    override val viewModelStore = ViewModelStore()

    /** The screens the home screen opens, as (label, route); each issue that brings a screen in adds its own. */
    private val screens = listOf("Connections" to "settings", "Now playing" to "now_playing", "Browse" to "browse")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator.composable("home") { _: Any? ->
            val composer = Widgets.current!!
            for ((label, route) in screens) {
                Widgets.button(composer, { navigator.navigate(route) }, null, true) { Widgets.text(composer, label, null) }
            }
        }
        // The connections screen, with its view models looked up on this entry; back pops it. Its Kodi "Settings"
        // button opens the Kodi settings screen, which is not in the build yet, so it does nothing here.
        navigator.composable("settings") { _: Any? ->
            ConnectionScreens.ConnectionScreen(callback { navigator.popBackStack() }, callback {}, null, null, Widgets.current!!, 0)
        }
        // What Kodi plays now, with its controls; the tracker polls Kodi while this entry lives.
        navigator.composable("now_playing") { _: Any? ->
            NowPlayingScreen.NowPlayingScreen(null, Widgets.current!!, 0)
        }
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

    private fun callback(action: () -> Unit) = object : Callback {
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
