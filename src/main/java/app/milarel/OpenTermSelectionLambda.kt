/*
 * Deletes the loan application for the current number and syncs the term selection interactor with
 * the model's selected terms. It then sends a command that opens the purpose screen with the
 * returned request's flow.
 */
package app.milarel

import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelCommands
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState

internal class OpenTermSelectionLambda(
    private val viewModel: MilaRelViewModel
) {
    suspend operator fun invoke() {
        val termSelectionInteractor = viewModel.termSelectionInteractor
        val appNumber = viewModel.appNumber
        val loanRequest = viewModel.loanApplicationRepository.deleteLoanApplication(appNumber)
        val model = (viewModel.stateData as LoanMilaRelState).model
        // When the model has no selected terms, any earlier selection is cleared rather than kept.
        if (model.selectedTerms == null) {
            termSelectionInteractor.clearTermSelection()
        } else {
            termSelectionInteractor.setTermSelection(appNumber, model.selectedTerms)
        }
        viewModel.commands.send(
            LoanMilaRelCommands.OpenTermSelectionPurposeScreen(loanRequest.flow)
        )
    }
}
