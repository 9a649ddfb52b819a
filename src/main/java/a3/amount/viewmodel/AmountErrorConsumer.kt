/*
 * Turns an RmException into a screen update, picking the reaction by the mode fixed at
 * construction. Mode 2 is treated as an initialisation failure and shows an error through the
 * router. Mode 1 reloads the fields through AmountFlowCollector case 11. Mode 0 publishes a failed
 * successResult, and any other mode emits null on the channel and shows a commission error text.
 * Every branch works only through the shared view model.
 */
package a3.amount.viewmodel

import app.messages.Utils2
import gartero.ui.util.ResultHolder
import a3payment.A3AmountStrings
import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.presentation.model.amount.A3AmountModel
import ru.telvoro.a3payment.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll
import ui.transfers.res.StringResources

class AmountErrorConsumer(val viewModel: A3AmountViewModel, val mode: Int) :
    ConsumerForAll {

    override fun consume(e: RmException) {
        when (mode) {
            2 -> onInitError(e)
            1 -> viewModel.launchCoroutine {
                // Case 11 reaches the collector's else branch, which calls loadFields and then
                // processScreen(null).
                AmountFlowCollector(viewModel, 11).run()
            }

            0 -> viewModel.publishModel(
                viewModel.model.copy(successResult = ResultHolder(Utils2.failureResult("SimpleLceImpl error", null)))
            )

            else -> {
                // Case 0 emits null into viewModel.channel, which collector case 8 reads back.
                viewModel.launchCoroutine {
                    AmountFlowCollector(viewModel, 0).run()
                }
                viewModel.publishModel(
                    viewModel.model.copy(
                        commissionHelperText = AmountHelperTextModel(
                            viewModel.resourceManager.getString(A3AmountStrings.a3_amount_error_get_commission),
                            AmountInputActions.MessageType.ERROR
                        )
                    )
                )
            }
        }
    }

    private fun onInitError(e: RmException) {
        // Loading is switched off before a message is chosen, so it stops whichever text is shown.
        viewModel.publishModel(viewModel.model.copy(loadingState = false))

        // A non-empty formError comes first, then a non-empty server errorMessage; either type
        // with an empty text falls through to the generic init-transfer message.
        if (e is InvalidDataException && e.formError.isNotEmpty()) {
            viewModel.router.showError(e.formError)
        } else if (e is ServerValidationException && e.errorMessage.isNotEmpty()) {
            viewModel.router.showError(e.errorMessage)
        } else {
            viewModel.router.showError(viewModel.resourceManager.getString(ui.transfers.res.StringResources.uitransfers_error_init_transfer))
        }
    }
}
