/*
 * Logs each consumed RmException, then marks one bottom sheet state as failed through the
 * dispatcher, with kind choosing which one.
 */
package address.details.handler

import app.logging2.LogBroadcaster
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import a2a.transfer2.ReceiverEventDispatcher

internal class MapErrorHandler(
    private val callback: ReceiverEventDispatcher,
    private val kind: Int,
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        // Kind 0 sets the cluster details error, and any other kind sets the point details error.
        when (kind) {
            0 -> {
                LogBroadcaster.logError()
                callback.invoke(MapStateUpdate(2))
            }
            else -> {
                LogBroadcaster.logError()
                callback.invoke(MapStateUpdate(1))
            }
        }
    }
}
