/*
 * Transformer that sets the state's loanOthersWidgetState to the given widget state and copies
 * every other field unchanged.
 */
package app.talvonex.loan

import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.model.widgets.LoanOthersWidgetState

/**
 * loanOthersWidgetState is a separate field from othersWidget, which LoanDetailsStateUpdater
 * fills.
 */
internal class LoanOthersWidgetStateUpdater(val widgetState: LoanOthersWidgetState, val branch: Int) :
    (LoanDetailsState) -> LoanDetailsState {
    override fun invoke(loading: LoanDetailsState): LoanDetailsState {
        return when (branch) {
            // Both branches give the same result: loanOthersWidgetState becomes widgetState whatever the
            // branch.
            0 -> loading.copy(loanOthersWidgetState = widgetState)
            else -> loading.copy(loanOthersWidgetState = widgetState)
        }
    }
}
