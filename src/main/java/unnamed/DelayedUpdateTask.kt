/*
 * Picks one suspending action by variant: 0 dispatches a QbTask on the Default dispatcher, 1 jumps
 * host to index, any other value animates progress to 0.
 */
package unnamed

class DelayedUpdateTask(private val variant: Int, private val host: Host, private val index: Int) {
    public final suspend fun executeBlock() {
        when (variant) {
            0 -> {
                host.dispatch(DispatcherType.Default, QbTask(2, 2, null))
            }
            1 -> host.jumpTo(index, 0, true)
            else -> {
                Animators.animateTo(host.progress, 0.0f, SpecFactory.create(1, 0.5f))
            }
        }
    }
}
