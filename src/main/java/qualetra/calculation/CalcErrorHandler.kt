/*
 * Reports calculation failures from QualeTraCalcViewModel: kind 0 logs and shows the load error,
 * and every other kind checks the inner exception for an HTTP 409 response.
 */
package qualetra.calculation

import app.logging2.LoggerHolder
import retrofit2.HttpException
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class CalcErrorHandler(
    private val owner: QualeTraCalcViewModel,
    val kind: Int,
) : ConsumerForAll {

    @Suppress("UNCHECKED_CAST")
    override fun consume(ex: RmException) {
        when (kind) {
            0 -> {
                LoggerHolder.log.log()
                owner.showLoadError()
            }

            else -> {
                val cause = ex.getInnerException() as? HttpException
                // A missing or non-HTTP inner exception leaves cause null, so the comparison is
                // false and the transfer error is shown.
                val transactionIsDeclined = cause?.code() == 409

                if (transactionIsDeclined) {
                    // ScreenStateMapper kind 1 ignores the old state and returns
                    // ProcessingThePayment.
                    owner.updateState(ScreenStateMapper(1) as (QualeTraCalcViewState) -> QualeTraCalcViewState)
                } else {
                    owner.showTransferError()
                }
            }
        }
    }
}
