package app.accountdetails.mvvm

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

object ExceptionLoggingConsumer  : ConsumerForAll{
    /**
     * Every RmException handed to this consumer produces one error log call.
     */
    override fun consume(exception: RmException) {
        // The tag is computed but not handed to the logger.
        AccountDetailsViewModel::class.simpleName
        LoggerHolder.logError()
    }
}
