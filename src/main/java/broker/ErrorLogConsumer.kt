package broker

import c2c.transfer.TransferViewModel
import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

// One consumer class serves several error handlers, told apart by kind; only kinds 9 and 13 log.
class ErrorLogConsumer(val kind: Int) : ConsumerForAll {

    /**
     * This constructor always gives kind 1, which consume passes over without logging.
     */
    constructor(transferViewModel: TransferViewModel) : this(1)

    override fun consume(e: RmException) {
        when (kind) {
            9 -> LoggerHolder.logDebug()
            13 -> {
                e.toString()
                LoggerHolder.logError()
            }
        }
    }

    private fun ignoreError(e: RmException) = Unit
}
