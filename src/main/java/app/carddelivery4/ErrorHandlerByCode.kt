package app.carddelivery4

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Error consumer whose behaviour is fixed by the code passed in.
 */
class ErrorHandlerByCode(private val code: Int) : ConsumerForAll {

    override fun consume(e: RmException) {
        // Only handler 1 logs the error; all others ignore it
        if (code == 1) {
            LoggerHolder.logError(e.message)
        }
    }
}
