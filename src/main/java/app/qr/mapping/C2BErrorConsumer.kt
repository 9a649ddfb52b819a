/*
 * Routes a failed request's RmException to the view model according to the integer type fixed at
 * construction. Every branch first logs a label together with the inner exception to telemetry and
 * then reacts. 0 goes to the possibility handler, 1 goes to the transfer handler, 2 shows a
 * balance-refresh error message, and 3 or any other value shows the common error.
 */
package app.qr.mapping

import app.jalvavan.resources.JalvaVanStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * One instance serves a single request kind. Any type outside 0 to 2 ends in showCommonError, with
 * only the log label differing between 3 and the rest.
 */
class C2BErrorConsumer(
    private val presenter: BraviTroC2BViewModel,
    private val type: Int
) : ConsumerForAll {
    override fun consume(error: RmException) {
        // The type tells which request this consumer handles errors for
        when (type) {
            0 -> {
                presenter.telemetryActions.log("c2b continue with possibility check", error.innerException)
                presenter.handlePossibilityResult(error = error)
            }
            1 -> {
                presenter.telemetryActions.log("post c2b transfer", error.innerException)
                presenter.handleTransferResult(error = error)
            }
            2 -> {
                presenter.telemetryActions.log("refresh digital ruble balance", error.innerException)
                // This is the only branch that builds its message text here, from a string
                // resource, instead of delegating to a view model handler.
                presenter.messageActions.showError(
                    presenter.resourceManager.getString(JalvaVanStrings.jalvavan_error_refresh_balance)
                )
            }
            3 -> {
                presenter.telemetryActions.log("handle c2b possibility result", error.innerException)
                presenter.showCommonError()
            }
            else -> {
                presenter.telemetryActions.log("handle c2b transfer result", error.innerException)
                presenter.showCommonError()
            }
        }
    }
}
