/*
 * Records the bail-loan option for one term and reloads that term's selection. It posts one of two
 * navigation commands depending on the boolean result, then clears the view model's loading flag.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionCommands
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption

internal class MaternityCapitalSuspendLambda(
    private val viewModel: MortgageTermSelectionViewModel,
    private val termId: String,
) {
    suspend fun run() {
        with(viewModel) {
            termSelectionInteractor.setTermOption(
                termId,
                termType,
                MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL,
            )
            val value = termSelectionInteractor.loadTermSelection(termId)
            if (value)
                commands.post(MortgageTermSelectionCommands.OpenPledgeRealtyTypeScreen)
            else
                commands.post(MortgageTermSelectionCommands.OpenWasMaternityCapitalUsedScreen)

            // Loading is cleared only after a command is posted; if an interactor call throws,
            // this line is not reached and the flag keeps its current value.
            loadingState.update(false)
        }
    }
}
