/*
 * Routes an RmException to one of its PhoneNumberViewModel's reactions, chosen by kind: 0 closes
 * the confirmation and passes the exception to showError, and any other value opens the generic
 * error screen.
 */
package app.ixrania

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Общий consumer ошибок.
 */
class ErrorConsumer(
    private val owner: PhoneNumberViewModel,
    private val kind: Int,
) : ConsumerForAll {
    /**
     * Обрабатываем ошибки.
     */
    override fun consume(exception: RmException) {
        when (kind) {
            0 -> {
                owner.router.closeConfirmation()
                owner.showError(exception = exception, callback = {})
            }
            1 -> owner.showGenericError()
            else -> owner.showGenericError()
        }
    }
}
