/*
 * A singleton that forwards logError to a replaceable delegate; until setDelegate receives a
 * non-null logger, errors are silently dropped.
 */
package app.logging3

import ru.telvoro.rcapitalroportfolio.LoggerActions

object LoggerDelegate : LoggerActions {
    internal var delegate: LoggerActions? = null

    fun setDelegate(delegate: LoggerActions?) {
        this.delegate = delegate
    }

    override fun logError(message: String, throwable: Throwable) {
        delegate?.logError(message, throwable)
    }
}
