/*
 * Measures and caches one horizontal coordinate for a text offset, or adds the results of a
 * suspending block to a running total, depending on which constructor built the instance.
 * `textLayout` holds either a `TextLayoutHolder` or a suspend `(Float) -> Float` block.
 * `measureOffset` casts it to the holder and `accumulate` casts it to the block, so calling the
 * method that doesn't match the constructor fails at the cast. Both paths share `cachedValue`.
 */
package unnamed

class CursorOffsetCache {
    var cachedValue = 0f
    var cachedOffset: Int
    val textLayout: Any

    constructor(textLayout: TextLayoutHolder) {
        this.textLayout = textLayout
        // The -1 starting value can't equal the key of any non-negative offset, since those keys
        // are 0 or more, so the first measurement always misses.
        cachedOffset = -1
    }

    constructor(cachedOffset: Int, textLayout: suspend (Float) -> Float) {
        this.cachedOffset = cachedOffset
        this.textLayout = textLayout
    }

    fun measureOffset(
        offset: Int,
        isRtl: Boolean,
        useAspectRatio: Boolean,
        hasValidDimensions: Boolean
    ): Float {
        val layoutHolder = textLayout as TextLayoutHolder
        // The boundary check runs only for right-to-left text; left-to-right offsets always count
        // as not at a boundary.
        val atLineBoundary =
            if (isRtl) {
                val line = lineForOffset(layoutHolder.layout, offset, isRtl)
                val lineStart = layoutHolder.layout.getLineStart(line)
                val lineEnd = layoutHolder.lineEnd(line)
                offset == lineStart || offset == lineEnd
            } else {
                false
            }

        // Four keys per offset: primary or secondary position, at a line boundary or not
        val key =
            offset * 4 +
                if (hasValidDimensions) {
                    if (atLineBoundary) 0 else 1
                } else {
                    if (atLineBoundary) 2 else 3
                }
        // For example, offset 5 with valid dimensions and not at a boundary gives key 5 * 4 + 1 =
        // 21, so only a later call with that same combination reuses `cachedValue`.
        return if (cachedOffset == key) {
            cachedValue
        } else {
            val measuredCoordinate =
                if (hasValidDimensions) {
                    layoutHolder.primaryHorizontal(offset, isRtl)
                } else {
                    layoutHolder.secondaryHorizontal(offset, isRtl)
                }
            // Without `useAspectRatio` the result is returned but not stored, and the previous
            // cache entry stays in place.
            if (useAspectRatio) {
                cachedOffset = key
                cachedValue = measuredCoordinate
            }
            measuredCoordinate
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun accumulate(amount: Float) {
        val block = textLayout as suspend (Float) -> Float
        // Each call adds the block's result for `amount` to the same `cachedValue` that
        // `measureOffset` caches into.
        cachedValue += block(amount)
    }
}
