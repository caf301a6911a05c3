// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus (a string template's concatenation) under the tree's
// name StringFormat.
package unnamed

object StringFormat {
    @JvmStatic
    fun concat(a: String?, b: Any?): String = kotlin.jvm.internal.Intrinsics.stringPlus(a, b)
}
