/*
 * Turns an RmException from a verification coroutine into a failed screen state wrapping a newly
 * created error, then reports it to analytics.
 */
package app.agreementrequest.viewmodel

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.core.utils.lce.simple.SimpleLceException

class VerificationErrorConsumer(
    private val viewModel: AgreementRequestVerificationViewModel,
    private val createError: () -> Throwable,
) : ExceptionConsumer {
    /**
     * createError runs on each call, so every failure gets its own instance; returning true marks
     * the exception as handled.
     */
    override fun handle(e: RmException): Boolean {
        viewModel.updateState {
            StateUpdate(ResultHolder(Result.failure(SimpleLceException(null, createError()))))
        }
        viewModel.analyticsEventHandler.onAgreementRequestVerificationError()

        return true
    }
}
