/*
 * Builds a partial-repayment document and opens it. It sets loading on the Content state, sends
 * the view model's loan, repayment types, amount and email to the interactor, clears loading, then
 * routes to the returned file path and name.
 */
package app.loanrepayment3

import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState

class CachedDocumentOpener(val viewModel: LoanRepaymentViewModel) {
    suspend fun open() {
        val current = viewModel.stateData as LoanRepaymentState.Content
        viewModel.stateData = current.copy(isLoading = true)

        val loan = viewModel.loan
        val loanRepaymentType = viewModel.loanRepaymentType
        val repaymentType = viewModel.repaymentType
        val amount = viewModel.selectedAmount
        val email = viewModel.email

        val result = viewModel.interactor.createPartRepayment(
            loan = loan,
            loanRepaymentType = loanRepaymentType,
            repaymentType = repaymentType,
            amount = amount,
            email = email,
        )

        // State is read again after the suspend call, so updates made meanwhile survive instead of
        // being overwritten by the earlier snapshot.
        val afterState = viewModel.stateData as LoanRepaymentState.Content
        viewModel.stateData = afterState.copy(isLoading = false)

        viewModel.router.openDocument(
            absolutePath = result.filePath,
            fileName = result.fileName,
        )
    }
}
