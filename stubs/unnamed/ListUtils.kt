// Stands in for Kotlin's collection functions under the name ListUtils (first, filter, lastOrNull), handing on to the stdlib.
package unnamed

object ListUtils {
    @JvmStatic fun first(list: Iterable<*>): Any? = list.first()

    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic fun filter(list: Iterable<*>, predicate: (Any?) -> Boolean): List<Any?> = list.filter(predicate)
}
