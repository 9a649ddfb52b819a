/*
 * Updates the application flag in preview mode with policyPreview set to true. The result decides
 * which screen command the summary view model sends next.
 */
package mortgage.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryCommands

class MilaRelCheckAction(
    private val viewModel: LoanRequestSummaryViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val milaRelPurpose: MortgageMilaRelEntity? = viewModel.loanApplicationRepository.updateApplicationFlag(
            appNumber = viewModel.appNumber,
            policyPreview = true
        )
        // A null result first finishes the current router flow and then asks for the term
        // selection purpose screen. A non-null result opens the MilaRel screen without finishing
        // the flow.
        if (milaRelPurpose == null) {
            viewModel.router.finishFlow()
            viewModel.commands.send(LoanRequestSummaryCommands.OpenTermSelectionPurposeScreen)
        } else {
            viewModel.commands.send(LoanRequestSummaryCommands.OpenLoanMilaRelScreen)
        }
    }
}
