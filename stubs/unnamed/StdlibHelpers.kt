// Stands in for Kotlin stdlib helpers under the tree's names: EntryPair = Pair, MapOps.toMap, TextUtils
// (StringsKt.lastIndexOf with its default mask, isBlank), IntRangeLike / IntRangeIterator / IntIteratorBase = IntRange
// and its iterator, CollectionUtils and CollectionOps (collectionSizeOrDefault, toSet, plus), CommonUtils (listOf an
// array; tween is animation-core's, see ComposeInternals.kt), EmptyRows = the empty list, FloatBox and BooleanBox =
// Ref.FloatRef and Ref.BooleanRef. Each hands on to the stdlib.
package unnamed

typealias EntryPair = Pair<Any?, Any?>

object MapOps {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toMap(pairs: Iterable<*>): Map<Any?, Any?> = (pairs as Iterable<Pair<Any?, Any?>>).toMap()
}

object TextUtils {
    /** lastIndexOf(string, other) with its default-argument mask (startIndex and ignoreCase defaulted). */
    @JvmStatic
    fun lastIndexOf(mask: Int, text: CharSequence, other: String): Int = text.lastIndexOf(other)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text!!.isBlank()
}

/** An IntProgression from first to last by step. */
class IntRangeLike(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) : Iterable<Int> {
    override fun iterator(): IntIterator = IntRangeIterator(first, last, step)
}

/** kotlin.collections.IntIterator. */
abstract class IntIteratorBase : IntIterator()

/** The progression's iterator; hasMore is its hasNext. */
class IntRangeIterator(first: Int, last: Int, private val step: Int) : IntIteratorBase() {
    private val last = IntProgression.fromClosedRange(first, last, step).last
    @JvmField
    var hasMore: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first else last

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}

/** The stdlib's collection helpers; the same members under each of their names. */
open class CollectionOps {
    companion object {
        @JvmStatic
        fun sizeOrDefault(items: Iterable<*>?, default: Int): Int = if (items is Collection<*>) items.size else default

        @JvmStatic
        fun collectionSizeOrDefault(items: Iterable<*>?, default: Int): Int = sizeOrDefault(items, default)

        @JvmStatic
        fun Y(items: Iterable<*>?, default: Int): Int = sizeOrDefault(items, default)

        @JvmStatic
        fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

        @JvmStatic
        fun plus(items: Collection<*>, other: Iterable<*>?): List<Any?> = items + other!!

        @JvmStatic
        fun contains(items: Iterable<*>, element: Any?): Boolean = element in items
    }
}

/** The stdlib's collection helpers under the name IterableUtils (contains). */
class IterableUtils : CollectionOps()

class CollectionUtils : CollectionOps() {
    companion object {
        @JvmStatic
        fun sizeOrDefault(items: Iterable<*>?, default: Int): Int = CollectionOps.sizeOrDefault(items, default)

        @JvmStatic
        fun collectionSizeOrDefault(items: Iterable<*>?, default: Int): Int = CollectionOps.sizeOrDefault(items, default)

        @JvmStatic
        fun Y(items: Iterable<*>?, default: Int): Int = CollectionOps.sizeOrDefault(items, default)
    }
}

object CommonUtils {
    @JvmStatic
    fun listOfArray(items: Array<*>): List<Any?> = items.asList()

    /** animation-core's tween(durationMillis, delayMillis, easing) with its default-argument mask. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TargetSpec =
        TweenSpec<Any?>(durationMillis, if (mask and 2 != 0) 0 else delayMillis)
}

object EmptyRows {
    @JvmField
    val instance: List<Nothing> = emptyList()
}

class FloatBox {
    @JvmField
    var element: Float = 0f
}

class BooleanBox {
    @JvmField
    var element: Boolean = false
}

/** kotlin.Pair under the tree's name. */
typealias ArtworkPathEntry<A, B> = Pair<A, B>
