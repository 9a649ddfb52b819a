package pridavex.presentation

class LoadConfirmData(
    private val viewModel: ThirdPersonConfirmViewModel,
) {

    /**
     * Borrower and status id are stored before the new state is shown.
     */
    suspend operator fun invoke() {
        val status = viewModel.repository.checkStatus(applicationId = viewModel.applicationId)
        viewModel.selectedContact = status.loanDetails.borrower
        viewModel.selectedAccountId = status.id

        viewModel.updateState(viewModel.mapper.toConfirmModel(status))
    }
}
