/*
 * Serves as one Function1 whose behaviour is picked by caseId, casting its argument to the type
 * each case expects: case 0 takes an optional Double amount, cases 1 and 3 an RmException, case 2
 * an OperationUnknownStatusException, and any other value a TransferState. Cases 0, 1 and 3 return
 * Unit, case 2 always throws, and the default returns a copied state.
 */
package app.amount2

import app.resources7.StringIds
import app.resources8.ViennaIconIds
import java.net.SocketTimeoutException
import reducers.StateReducer
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState
import ui.transfers.res.StringResources

class TransferErrorHandler(
    private val viewModel: TransferViewModel,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return when (caseId) {
            0 -> {
                val doubleValue = item as Double?
                viewModel.router.clearSelection()
                // A null amount only clears the selection; a present one starts the amount limit
                // check and records a continue click and fast pay switched off in analytics.
                doubleValue?.let {
                    viewModel.launchCoroutine(block = AmountLimitLambda(viewModel, it, null))
                    viewModel.amplitudeAnalytics.run {
                        trackContinueClicked()
                        trackFastpayToggled(false)
                    }
                }
                Unit
            }

            1 -> {
                item as RmException
                viewModel.amplitudeAnalytics.trackBankSelected("init_error")
                viewModel.updateState(StateReducer(20))
                Unit
            }

            2 -> {
                val exception = item as OperationUnknownStatusException
                val resourceManager = viewModel.resourceManager
                // Case 2 never returns normally: it throws what withStatusData builds from the
                // exception, carrying the in-progress icon and the status screen title, subtitle
                // and action texts.
                throw exception.withStatusData(
                    UnknownStatusData.createStatus(
                        ViennaIconIds.vienna_icon_in_progress,
                        resourceManager.getString(StringResources.uitransfers_statusscreen_content_title),
                        resourceManager.getString(StringResources.uitransfers_statusscreen_content_subtitle),
                        resourceManager.getString(StringResources.uitransfers_statusscreen_action_name)
                    )
                )
            }

            3 -> {
                val router = viewModel.router
                val exception = item as RmException
                // A server error caused by a socket timeout gets the sign error message; otherwise
                // a non-empty form error or validation message opens the bank list with that text,
                // and anything else shows the generic init error.
                if (exception is ServerException && exception.getInnerException() is SocketTimeoutException) {
                    router.showMessageRes(StringIds.valnodex_v2_otp_sign_error)
                } else {
                    if (exception is InvalidDataException && exception.formError.length > 0) {
                        router.openBankList(exception.formError)
                    } else if (exception is ServerValidationException && exception.errorMessage.length > 0) {
                        router.openBankList(exception.errorMessage)
                    } else {
                        router.showMessageRes(StringIds.valnodex_v2_error_init_transfer)
                    }
                }
                Unit
            }

            else -> {
                // isPhoneEmpty is recomputed from the current phone input, so an input of length 0
                // gives true and any typed character gives false.
                val state = item as TransferState
                state.copy(isPhoneEmpty = (viewModel.interactor.phoneInput().length == 0))
            }
        }
    }
}
