/*
 * Maps a subscriber count to sharing commands: a positive count emits START, while a count of zero
 * or below leads, after waits, to a stop and a replay-cache reset.
 */
package app.flow

import app.coroutines12.DelayHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the current subscriber count into sharing commands.
 */
class SharingCommandEmitter(private val owner: BannerDependenciesImpl) :
    suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        val replayExpiration = owner.replayExpirationMillis
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            DelayHelper.delay(owner.stopTimeoutMillis)
            // With a replayExpiration of 0, the plain STOP and the second wait are skipped, so
            // only STOP_AND_RESET_REPLAY_CACHE follows the stop timeout.
            if (replayExpiration > 0) {
                collector.emit(SharingCommand.STOP)
                DelayHelper.delay(replayExpiration)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
