/*
 * Handles a loading failure according to the branch number given at construction. Most branches
 * log the error through telemetry, and some also navigate or fall back to a widget state built
 * without extra data.
 */
package app.talvonex.loan

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.loandetails.TelemetryActions

class LoanDetailsErrorConsumer(val presenter: LoanDetailsViewModel, val branch: Int) :
    ConsumerForAll {
    override fun consume(exception: RmException) {
        when (branch) {
            0 -> {
                (presenter.telemetryEventHandler.actions as TelemetryActions).logError("error while loading header widget", exception)
            }

            // A loan data failure opens help and then the payment schedule, in that order.
            1 -> {
                (presenter.telemetryEventHandler.actions as TelemetryActions).logError("error while loading loan data", exception)
                presenter.router.openHelp()
                presenter.router.openPaymentSchedule()
            }

            // Falls back to the account widget built with null as the mapper's second argument
            // (updater branch 0).
            2 -> {
                (presenter.telemetryEventHandler.actions as TelemetryActions).logError("error while loading account widget", exception)
                presenter.updateState(LoanDetailsStateUpdater(presenter, 0))
            }

            // Branch 3 logs nothing and only opens help.
            3 -> {
                presenter.router.openHelp()
            }

            else -> {
                (presenter.telemetryEventHandler.actions as TelemetryActions).logError("error while loading others widget", exception)
                // Any other branch falls back to the others widget built without a document
                // (updater branch 1).
                presenter.updateState(LoanDetailsStateUpdater(presenter, 1))
            }
        }
    }

}
