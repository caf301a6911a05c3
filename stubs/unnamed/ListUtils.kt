// Stands in for Kotlin's collection functions under the name ListUtils (first, filter), handing on to the stdlib.
package unnamed

object ListUtils {
    @JvmStatic fun first(list: Iterable<*>): Any? = list.first()

    @JvmStatic fun filter(list: Iterable<*>, predicate: (Any?) -> Boolean): List<Any?> = list.filter(predicate)
}
