// Stand-in for the lambdas of Compose foundation's LazyListScope.items(list) expansion, merged under the names Loader and
// Mapper: Loader kind 6 is its contentType (index -> the item's content type; items(list) gives none, so null), Mapper
// kind 1 its item content (item scope, index, composer, changed -> the item at index, shown as its text).
package unnamed

import standin.compose.Widgets

@Suppress("UNUSED_PARAMETER")
class Loader(kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[index as Int]
        return null
    }
}

@Suppress("UNUSED_PARAMETER")
class Mapper(private val items: List<*>, kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        Widgets.text(composer as UiComposer, items[index as Int].toString(), null)
        return Unit
    }
}
