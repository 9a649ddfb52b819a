package app.analytics6

import app.logging2.LogBroadcaster
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Whenever any RmException reaches this consumer, it ends all LogBroadcaster work.
 */
class ErrorConsumerAdapter(
    private val handler: LogBroadcaster,
    private val kind: Int
) : ConsumerForAll {

    // Every kind forwards to the same static call.
    override fun consume(exception: RmException) {
        LogBroadcaster.finishAll()
    }
}
