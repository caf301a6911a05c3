/*
 * Tag 0 scrolls ctx backward, 1 forward, returning Unit; any other tag returns ctx's collect
 * result.
 */
package unnamed

suspend fun ScrollStepCoroutine(tag: Int, ctx: Any): Any? {
    return when (tag) {
        0 -> { val b = ctx as PageScroller; b.scroll(Direction.BACKWARD); Unit }
        1 -> { val b = ctx as PageScroller; b.scroll(Direction.FORWARD); Unit }
        else -> { val b = ctx as PageCollector; b.collect() }
    }
}
