/*
 * Handles an RmException by logging an error with no arguments and calling showGenericError; the
 * 0, 1 and other mode branches are identical, so mode does not change the outcome.
 */
package restructuring

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class RestructuringErrorHandler(
    val presenter: RestructuringAssistantViewModel,
    val mode: Int
) : ConsumerForAll {

    override fun consume(error: RmException) {
        when (this.mode) {
            0 -> {
                LoggerHolder.log.logError(*arrayOf<Any>())
                this.presenter.showGenericError()
            }
            1 -> {
                LoggerHolder.log.logError(*arrayOf<Any>())
                this.presenter.showGenericError()
            }
            else -> {
                LoggerHolder.log.logError(*arrayOf<Any>())
                this.presenter.showGenericError()
            }
        }
    }
}
