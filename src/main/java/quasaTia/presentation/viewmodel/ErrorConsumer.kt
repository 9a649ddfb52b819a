/*
 * Maps an error reported to the view model onto a reaction chosen by kind. A kind of 0 hands the
 * error to emitResult, 2 opens the refresh-balance error message, and 1 or any other value shows
 * the error screen.
 */
package quasaTia.presentation.viewmodel

import app.jalvavan.resources.JalvaVanStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.UnknownApplicationException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Класс, обрабатывающий также общие ошибки для вью-модели
 */
class ErrorConsumer(
    val owner: QuasaTiaViewModel,
    val kind: Int
) : ConsumerForAll {

    override fun consume(error: RmException) {
        when (kind) {
            0 -> owner.emitResult(error = error)
            1 -> owner.showErrorScreen()
            2 -> {
                // In mode 2 an UnknownApplicationException is dropped without any reaction. Other
                // errors open the message with true, where amount validation passes false.
                if (error !is UnknownApplicationException) {
                    owner.router.openUrl(
                        owner.resourceManager.getString(
                            JalvaVanStrings.jalvavan_error_refresh_balance
                        ), true
                    )
                }
            }
            else -> owner.showErrorScreen()
        }
    }
}
