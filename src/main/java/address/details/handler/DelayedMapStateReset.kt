package address.details.handler

import app.coroutines12.DelayHelper
import a2a.transfer2.ReceiverEventDispatcher

/**
 * Clears the cluster details state after a 300 ms delay.
 */
internal class DelayedMapStateReset(private val callback: ReceiverEventDispatcher) {

    suspend operator fun invoke() {
        DelayHelper.delay(300L)
        // Only the cluster state is cleared; point details stay as they are.
        callback.invoke(MapStateUpdate(8))
    }
}
