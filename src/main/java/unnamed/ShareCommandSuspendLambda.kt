package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Turns the subscriber count into sharing commands: starts while there are subscribers,
 * otherwise stops after the stop timeout and resets the replay cache after the replay expiration.
 */
class ShareCommandSuspendLambda(
    private val policy: WhileSubscribedPolicy,
) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        val replayExpiration = policy.replayExpiration
        // Any positive count starts sharing at once, with no delay.
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(policy.stopTimeout)
        // A zero replay expiration skips the plain STOP and resets the replay cache right after
        // the stop timeout.
        if (replayExpiration > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
