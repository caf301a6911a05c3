// Stand-in for Compose foundation's lazy lists (LazyColumn, LazyRow): the content function fills a
// LazyListScope, and every item is composed in order inside the list's node (no virtualization).
package standin.compose

import unnamed.UiComposer

/** LazyListScope and LazyItemScope: item and items record composable content; compose runs them. */
class LazyScope : unnamed.ItemScope, unnamed.Recycler {
    private val items = ArrayList<Pair<Any?, (UiComposer) -> Unit>>()

    /** item(key, contentType, content): content is a function of (item scope, composer, changed). */
    fun item(key: Any?, contentType: Any?, content: Any?) {
        items.add(key to { c -> Widgets.call(c, this, content) })
    }

    /** items(count, key, contentType, itemContent): itemContent is a function of (item scope, index, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        for (i in 0 until count) {
            val k = (key as? Function1<Any?, Any?>)?.invoke(i) ?: i
            items.add(k to { c ->
                val target = (itemContent as? ComposableLambdaImpl)?.lambda ?: itemContent
                (target as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, i, c, 0)
            })
        }
    }

    override fun request(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = items(count, key, contentType, itemContent)

    /** An item showing text. */
    fun text(text: String) { items.add(text to { c -> Widgets.text(c, text, null) }) }

    fun compose(c: UiComposer) {
        for ((key, content) in items) {
            c.startMovableGroup(-1007, key)
            content(c)
            c.endMovableGroup()
        }
    }
}

object Lists {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun column(c: UiComposer, modifier: Any?, content: Any?) = list(c, "List", modifier, content)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun list(c: UiComposer, kind: String, modifier: Any?, content: Any?) {
        val scope = LazyScope()
        (content as? Function1<Any?, Any?>)?.invoke(scope)
        Widgets.node(c, kind, modifier) { scope.compose(c) }
    }
}
