// Stand-in for Compose's CompositionLocal: a key with a default value, read with consume and
// provided to a subtree with the composer's provide.
package standin.compose

open class Local(private val default: () -> Any?) : unnamed.ProvidedLocal, unnamed.hk3 {
    open fun defaultValue(): Any? = default()

    /** The value to provide, as `local provides value`. */
    fun provides(value: Any?): Provided = Provided(this, value)
}

/** A local with the value it is given. */
class Provided(@JvmField val local: Local, @JvmField val value: Any?)
