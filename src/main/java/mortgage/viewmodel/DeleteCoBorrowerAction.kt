/*
 * Removes one co-borrower, found by id in the current summary state, from the application and then
 * sends Init back into the view model.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.presentation.model.loanrequest.CoBorrowerModel
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState

class DeleteCoBorrowerAction(private val viewModel: LoanRequestSummaryViewModel, private val coBorrowerId: String) {
    public suspend operator fun invoke() {
        // Throws IllegalArgumentException naming the id when no co-borrower matches. The cast also
        // requires stateData to be a LoanRequestSummaryState.
        val coBorrower: CoBorrowerModel = requireNotNull((viewModel.stateData as LoanRequestSummaryState).model.coBorrowerModelList
            .firstOrNull { it: CoBorrowerModel -> (it.id == coBorrowerId) },
            { "Can't delete coBorrowerId=" + coBorrowerId + " in coBorrowerModelList" })
        viewModel.coBorrowerInteractor.deleteCoBorrower(viewModel.applicationId, coBorrower.id)
        // Init is dispatched only after the delete call returns, so a failed delete skips it.
        viewModel.handleEvent(LoanRequestSummaryEvent.Init)
    }
}
