// Stands in for the string templates' concatenation as compiled under the name Strings: wrap (prefix, value,
// suffix) and builderOf (a StringBuilder holding the parts), handing on to Kotlin's strings; hasValue is
// !isNullOrBlank().
package unnamed

object Strings {
    @JvmStatic fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

    @JvmStatic fun builderOf(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
