/*
 * A suspend function object that fetches the application's status, stores its borrower and id on
 * the view model, then publishes the mapped state.
 */
package pridavex.presentation

import kotlinx.coroutines.CoroutineScope

class LoadConfirmData(
    private val viewModel: ThirdPersonConfirmViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = viewModel.repository.checkStatus(applicationId = viewModel.applicationId)
        viewModel.selectedContact = status.loanDetails.borrower
        viewModel.selectedAccountId = status.id

        viewModel.updateState(viewModel.mapper.toConfirmModel(status))
    }
}
