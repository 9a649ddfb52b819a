/*
 * Sends the user's chosen cancellation reason code, together with the application id, through the
 * repository's requestSmsCode call and then switches the screen to Success.
 */
package app.signing.loan

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState

class SubmitCancelReasonCoroutine(
    val viewModel: LoanCancellationReasonViewModel,
    val reasonModel: LoanCancellationReasonState.Content.ReasonModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sends the chosen reason for the loan application, then shows the success state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.requestSmsCode(
            loanApplicationId = viewModel.loanApplicationId,
            reasonCode = reasonModel.code,
        )
        // Reached only when requestSmsCode returns normally; if it throws, Success is never set.
        viewModel.updateState(LoanCancellationReasonState.Success)
    }
}
