/*
 * Reacts to an RmException in one of three ways picked by caseId: case 0 reduces the state and
 * shows the amount input, case 1 publishes a failure to resultState, and any other value shows an
 * error hint under the amount input.
 */
package app.amount2

import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import app.resources7.StringIds
import gartero.ui.util.ResultHolder
import lce.SimpleLceImpl
import reducers.StateReducer
import retrofit2.HttpException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.valnodexV2.TorreTecActions

class TransferErrorConsumer(
    private val viewModel: TransferViewModel,
    private val caseId: Int
) : ConsumerForAll {
    override fun consume(throwable: RmException) {
        when (caseId) {
            0 -> {
                viewModel.updateState(StateReducer(22))
                viewModel.torreTecActions.transferSenderRecipientActions
                ServiceLocator2.torreTec.showAmountInput().show()
            }

            else -> if (caseId != 1) {
                val resourceManager = viewModel.resourceManager
                val httpException = throwable.getInnerException() as? HttpException
                // An HTTP 417 inner error gets its own commission message; any other status, or an
                // inner error that is not an HttpException, falls back to the generic commission
                // request error.
                val localResultState: String = if (httpException != null && httpException.code() == 417) {
                    resourceManager.getString(StringIds.valnodex_v2_error_417_commission)
                } else {
                    resourceManager.getString(StringIds.valnodex_v2_error_request_commission)
                }
                viewModel.torreTecActions.transferSenderRecipientActions.showHint(
                    localResultState,
                    TorreTecActions.AmountInputActions.AmountInputStyle.ERROR
                )
            } else {
                // Case 1 replaces the result with a failure, so observers of resultState see the
                // error instead of a value.
                viewModel.resultState.value = ResultHolder(
                    SimpleLceImpl.failureResult(
                        "SimpleLceImpl error",
                        null
                    )
                )
            }
        }
    }
}
