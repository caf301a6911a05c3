// Stand-ins for the values that LocalDefaultProvider's composition-local defaults build: PackedLong (a boxed
// Color, DEFAULT_VALUE is Color.Unspecified), EmptyLists (emptyList()), SharedDefault (a shared default object),
// FloatSize (a boxed Dp), AnnotationArgument and StringValue (kotlin-reflect's "message" argument and its
// string constant), IntHolder (a boxed int), DefaultHolder (tag 28's holder) and PathMeasureWrapper
// (ui-graphics' AndroidPathMeasure).
package unnamed

import android.graphics.PathMeasure

data class PackedLong(@JvmField val value: Long) {
    companion object {
        const val DEFAULT_VALUE: Long = 16L
    }
}

object EmptyLists {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

object SharedDefault

data class FloatSize(@JvmField val value: Float)

object AnnotationArgument {
    @JvmField val KEY: String = "message"
}

data class StringValue(@JvmField val value: String)

data class IntHolder(@JvmField val value: Int)

class DefaultHolder

class PathMeasureWrapper(@JvmField val measure: PathMeasure)
