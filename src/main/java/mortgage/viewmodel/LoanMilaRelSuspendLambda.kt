/*
 * Saves the selection for one term through the view model's interactor, then posts a command that
 * opens the next screen and carries the selection read back for the same termId.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionCommands

internal class LoanMilaRelSuspendLambda(
    private val viewModel: MortgageTermSelectionViewModel,
    private val termId: String,
) {
    suspend fun run() {
        with(viewModel) {
            termSelectionInteractor.saveTermSelection(termId)

            commands.post(
                MortgageTermSelectionCommands.OpenLoanMilaRelScreen(
                    termSelectionInteractor.getTermSelection(termId),
                ),
            )
        }
    }
}
