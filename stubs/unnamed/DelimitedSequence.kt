// Stand-ins for kotlin.text's split internals as compiled split calls them: DelimitedSequence is
// DelimitedRangesSequence (the ranges between the delimiters found by getNextMatch, at most limit of them when limit > 0),
// DelimiterPredicate the rangesDelimitedBy lambda (kind 7: the next of the delimiters, as findAnyOf finds it),
// IndexedSequence Sequence.asIterable (kind 2), jb1 / lb1 IntProgression / IntRange (h_2 first, i last).
package unnamed

open class jb1(@JvmField val h_2: Int, @JvmField val i: Int)

class lb1(first: Int, last: Int) : jb1(first, last)

@Suppress("UNUSED_PARAMETER")
class DelimiterPredicate(private val delimiters: List<String>, kind: Int) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, start: Int): Pair<Int, Int>? =
        input.findAnyOf(delimiters, start, false)?.let { it.first to it.second.length }
}

class DelimitedSequence(
    private val input: CharSequence,
    private val limit: Int,
    getNextMatch: Any,
) : Sequence<lb1> {
    @Suppress("UNCHECKED_CAST")
    private val getNextMatch = getNextMatch as (CharSequence, Int) -> Pair<Int, Int>?

    override fun iterator(): Iterator<lb1> = object : Iterator<lb1> {
        var currentStart = 0
        var nextSearch = 0
        var counter = 0
        var next: lb1? = null

        fun advance() {
            if (next != null || nextSearch < 0) return
            if ((limit > 0 && ++counter >= limit) || nextSearch > input.length) {
                next = lb1(currentStart, input.length - 1)
                nextSearch = -1
                return
            }
            val match = getNextMatch(input, nextSearch)
            if (match == null) {
                next = lb1(currentStart, input.length - 1)
                nextSearch = -1
            } else {
                next = lb1(currentStart, match.first - 1)
                currentStart = match.first + match.second
                nextSearch = currentStart + if (match.second == 0) 1 else 0
            }
        }

        override fun hasNext(): Boolean { advance(); return next != null }

        override fun next(): lb1 { advance(); val r = next ?: throw NoSuchElementException(); next = null; return r }
    }
}

@Suppress("UNUSED_PARAMETER")
class IndexedSequence(private val sequence: Sequence<*>, kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.iterator()
}
