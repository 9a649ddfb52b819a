/*
 * Logs an error with the name of the failed operation and reacts by kind: a transfer possibility
 * failure goes to the owner's error handling, and a balance refresh failure shows a dialog.
 */
package bravitro.selling.viewmodel

import app.jalvavan.resources.JalvaVanStrings
import erroractions.ErrorAction
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorConsumer(
    private val owner: SellingViewModel,
    private val kind: Int
) : ConsumerForAll {
    override fun consume(error: RmException) {
        // Only kind 0 takes the first branch, and every other value, negative ones included, takes
        // the balance refresh path.
        when (kind) {
            0 -> {
                owner.logger.logError("launch transfer possibility check", error.innerException)
                owner.handleError(error = error, action = ErrorAction(17))
            }
            else -> {
                owner.logger.logError("create get wallet request for balance refresh", error.innerException)
                owner.router.showDialog(
                    owner.resourceManager.getString(JalvaVanStrings.jalvavan_error_refresh_balance),
                    true
                )
            }
        }
    }
}
