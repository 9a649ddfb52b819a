/*
 * Reports a portfolio error and, in any mode but 0, picks how the screen reacts from the
 * presenter's product list and its noOpenedBrokerAccount flag, passing state changes to
 * updateState as reducer objects.
 */
package app.analytics6

import app.analytics6.PortfolioV2ViewModel
import app.resources11.StringResources
import app.view.helpers.UiHelpers
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2Commands
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class PortfolioErrorConsumer(
    private val presenter: PortfolioV2ViewModel,
    private val mode: Int
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        when (mode) {
            0 -> {
                presenter.analyticsActions.reportError(exception)
            }
            else -> {
                presenter.analyticsActions.reportError(exception)
                // With no products and no opened broker account the error is only reported: the
                // state is left as it is and no snackbar is shown.
                if (presenter.products.isEmpty() && presenter.stateData.noOpenedBrokerAccount) return
                if (presenter.products.isEmpty()) {
                    presenter.updateState(StateReducerLambda(12))
                } else {
                    // Loaded products stay on screen, rewrapped as a success with initial loading
                    // cleared, and the error is shown only as a snackbar.
                    presenter.updateState(PortfolioStateUpdater(presenter, 0))
                    presenter.commands.send(
                        PortfolioV2Commands.ShowSnackbarError(
                            UiHelpers.getErrorMessage(
                                input = presenter.resourceManager.getString(StringResources.generic_error_msg),
                                exception = exception
                            )
                        )
                    )
                }
            }
        }
    }
}
