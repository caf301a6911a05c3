// Stand-in for navigation-compose's NavHost: shows the top entry of the navigator's back stack by
// running its destination's content inside a group of that entry, so each entry keeps its own
// remembered state, with the entry as the owner of the content's view models.
package unnamed

import standin.compose.Widgets

object NavHost {
    @JvmStatic
    fun show(composer: UiComposer, navigator: Navigator, startRoute: String) {
        composer.composition.watch(navigator.backStack)
        if (navigator.backQueue.isEmpty()) { navigator.setStart(startRoute); navigator.navigate(startRoute) }
        val entry = navigator.currentEntry ?: return
        composer.startMovableGroup(-1006, entry.id)
        // The entry is the LocalViewModelStoreOwner of its content.
        val outer = Widgets.owner
        Widgets.owner = entry
        try { content(composer, entry) } finally { Widgets.owner = outer }
        composer.endMovableGroup()
    }

    private fun content(composer: UiComposer, entry: NavBackStackEntry) {
        val content = entry.destination.content
        @Suppress("UNCHECKED_CAST")
        when (content) {
            is kotlin.jvm.functions.Function4<*, *, *, *, *> -> (content as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(null, entry, composer, 0)
            is kotlin.jvm.functions.Function1<*, *> -> (content as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(entry)
            else -> Widgets.call(composer, content)
        }
    }
}
