package address.details.handler

import app.coroutines12.DelayHelper
import a2a.transfer2.ReceiverEventDispatcher

/** Clears both the details and the cluster details states after a 300 ms delay. */
internal class DelayedMapStateClear(private val callback: ReceiverEventDispatcher) {

    suspend operator fun invoke() {
        DelayHelper.delay(300L)
        // Both states are cleared in a single update once the wait ends.
        callback.invoke(MapStateUpdate(7))
    }
}
